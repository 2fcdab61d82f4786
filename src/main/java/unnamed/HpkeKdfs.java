/*
 * The HPKE KDF of group-call keys: HKDF with SHA-256.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

public final class HpkeKdfs {
    public static final HpkeParameters.KdfId GROUP = HpkeParameters.KdfId.HKDF_SHA256;

    private HpkeKdfs() {
    }
}
