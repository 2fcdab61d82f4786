/*
 * Tink's parameters of a ChaCha20-Poly1305 AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class ChaChaParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public ChaChaParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
