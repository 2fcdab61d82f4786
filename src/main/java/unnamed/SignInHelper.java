/*
 * Sign-in options object; GoogleSignInScopes keeps the shared default one.
 */
package unnamed;

public final class SignInHelper {
    /** The tag the caller passes (0 for the default options). */
    public final int kind;

    public SignInHelper(byte kind) {
        this.kind = kind;
    }
}
