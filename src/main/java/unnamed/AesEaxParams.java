/*
 * Tink's parameters of an AES-EAX AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class AesEaxParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesEaxKey";

    public AesEaxParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
