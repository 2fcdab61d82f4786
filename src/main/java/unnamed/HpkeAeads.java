/*
 * The HPKE AEAD of group-call keys: AES-256-GCM, whose 16-byte tag makes a wrapped 32-byte call
 * key 32 + 32 + 16 = 80 bytes with the encapsulated key.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

public final class HpkeAeads {
    public static final HpkeParameters.AeadId GROUP = HpkeParameters.AeadId.AES_256_GCM;

    private HpkeAeads() {
    }
}
