/*
 * Throws a GeneralSecurityException from code that declares no checked exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityFailure {
    private SecurityFailure() {
    }

    public static void raise(String message) {
        SecurityFailure.<RuntimeException>rethrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
