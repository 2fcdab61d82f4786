/*
 * An HPKE public key (Tink's HpkePublicKey in key) with its parameters and raw key bytes.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public final class HpkePublicKeyData {
    public final HpkePublicKey key;
    public final HpkeParameters parameters;
    public final Bytes keyBytes;

    public HpkePublicKeyData(HpkePublicKey key) {
        this.key = key;
        this.parameters = key.getParameters();
        this.keyBytes = key.getPublicKeyBytes();
    }

    /** Fails when the bytes do not fit the KEM or the id requirement does not fit the variant. */
    public static HpkePublicKeyData create(HpkeParameters parameters, Bytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        return new HpkePublicKeyData(HpkePublicKey.create(parameters, keyBytes, idRequirement));
    }

    /** The key id a keyset must give this key, or null when any id will do. */
    public Integer idRequirement() {
        return key.getIdRequirementOrNull();
    }
}
