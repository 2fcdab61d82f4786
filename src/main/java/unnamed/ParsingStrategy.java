/*
 * Tink's DekParsingStrategy: which AEAD an envelope's encrypted data key is assumed to be for
 * when a ciphertext is parsed. label is the name shown in messages.
 */
package unnamed;

public enum ParsingStrategy {
    ASSUME_AES_GCM("ASSUME_AES_GCM"),
    ASSUME_XCHACHA20_POLY1305("ASSUME_XCHACHA20POLY1305"),
    ASSUME_CHACHA20_POLY1305("ASSUME_CHACHA20POLY1305"),
    ASSUME_AES_CTR_HMAC("ASSUME_AES_CTR_HMAC"),
    ASSUME_AES_EAX("ASSUME_AES_EAX"),
    ASSUME_AES_GCM_SIV("ASSUME_AES_GCM_SIV");

    public final String label;

    ParsingStrategy(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
