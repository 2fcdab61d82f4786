/*
 * Registers Tink's hybrid encryption (HPKE among it) so that keysets of those keys can be made
 * and used.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HybridConfig;

import java.security.GeneralSecurityException;

public final class HybridRegistration {
    private HybridRegistration() {
    }

    /** Safe to call more than once; a failure of Tink's registration is an IllegalStateException. */
    public static void register() {
        try {
            HybridConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
