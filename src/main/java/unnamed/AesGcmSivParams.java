/*
 * Tink's parameters of an AES-GCM-SIV AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class AesGcmSivParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    public AesGcmSivParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
