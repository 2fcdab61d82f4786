/*
 * The HPKE KEM of group-call keys: X25519, whose 32-byte public keys are the device keys.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

public final class HpkeKems {
    public static final HpkeParameters.KemId GROUP = HpkeParameters.KemId.DHKEM_X25519_HKDF_SHA256;

    private HpkeKems() {
    }
}
