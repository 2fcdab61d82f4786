/*
 * Tink's parameters of an AES-GCM AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class AesGcmParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    public AesGcmParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
