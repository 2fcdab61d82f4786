/*
 * A Tink Aead over the Keystore's AES-GCM key under DeviceMasterKey.ALIAS: a ciphertext is the
 * 12-byte IV the cipher chose followed by the GCM output (with its 16-byte tag).
 */
package unnamed;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The Keystore key is looked up again on every encrypt and decrypt call rather than cached, so a
 * key replaced or deleted under the alias takes effect on the next call. Associated data is fed to
 * the cipher only when it is non-null.
 */
public final class KeyStoreWrapper implements Aead {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;

    public final KeyStore keyStore;

    public KeyStoreWrapper(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key());
        // The IV is chosen by the cipher, not the caller; decrypt reads it back from the first
        // IV_SIZE bytes, so any other length is refused before anything is sealed.
        byte[] iv = cipher.getIV();
        if (iv == null || iv.length != IV_SIZE) {
            throw new GeneralSecurityException("Unexpected IV");
        }
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        // For a 5-byte plaintext the GCM output is 5 + 16 = 21 bytes, so the result is 12 + 21 =
        // 33 bytes.
        byte[] out = new byte[IV_SIZE + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_SIZE);
        System.arraycopy(sealed, 0, out, IV_SIZE, sealed.length);
        return out;
    }

    /** Fails for a short or altered ciphertext, other associated data or a missing key. */
    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The shortest valid input is 12 + 128 / 8 = 28 bytes, the result of encrypting an empty
        // plaintext.
        if (ciphertext.length < IV_SIZE + TAG_BITS / 8) {
            throw new GeneralSecurityException("Ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, ciphertext, 0, IV_SIZE));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }

    private SecretKey key() throws GeneralSecurityException {
        // The entry is read without a password; a missing alias or a non-secret key ends in the
        // exception below.
        Key key = keyStore.getKey(DeviceMasterKey.ALIAS, null);
        if (!(key instanceof SecretKey)) {
            throw new GeneralSecurityException("No Keystore key under " + DeviceMasterKey.ALIAS);
        }
        return (SecretKey) key;
    }
}
