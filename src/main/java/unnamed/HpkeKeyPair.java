/*
 * An HPKE private key (Tink's HpkePrivateKey in key) with its public half.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.hybrid.HpkePrivateKey;

import java.security.GeneralSecurityException;

public final class HpkeKeyPair {
    public final HpkePrivateKey key;
    public final HpkePublicKeyData publicKey;

    public HpkeKeyPair(HpkePrivateKey key) {
        this.key = key;
        this.publicKey = new HpkePublicKeyData(key.getPublicKey());
    }

    /** Fails when the private key does not belong to the public key. */
    public static HpkeKeyPair create(HpkePublicKeyData publicKey, SecretKeyBytes privateKey) throws GeneralSecurityException {
        return new HpkeKeyPair(HpkePrivateKey.create(publicKey.key, privateKey.bytes));
    }

    /** The key as an HpkeKeyPair when it is an HPKE private key, else the key itself. */
    public static Object of(Key key) {
        return key instanceof HpkePrivateKey ? new HpkeKeyPair((HpkePrivateKey) key) : key;
    }

    /** The key id a keyset must give this key, or null when any id will do. */
    public Integer idRequirement() {
        return key.getIdRequirementOrNull();
    }
}
