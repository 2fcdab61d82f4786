/*
 * Tink's parameters of an AES-CTR-HMAC AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class AesCtrHmacParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    public AesCtrHmacParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
