/*
 * A static holder whose class initializer creates the shared default SignInHelper and also builds
 * profile and email Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final SignInHelper defaultOptions;

    static {
        defaultOptions = new SignInHelper((byte) 0);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
