/*
 * Tink's parameter validation failure: a builder given an incomplete or inconsistent set of
 * values refuses it with the message.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Require {
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
