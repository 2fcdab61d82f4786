/*
 * Tink's parameters of an XChaCha20-Poly1305 AEAD key: the key format proto bytes and the
 * output prefix.
 */
package unnamed;

public final class XChaChaParams extends AeadParams {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    public XChaChaParams(ByteStringValue format, PrefixType prefix) {
        super(TYPE_URL, format, prefix);
    }
}
