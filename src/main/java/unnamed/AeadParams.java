/*
 * Tink's AeadParameters: parameters of a key for authenticated encryption with associated data.
 */
package unnamed;

public abstract class AeadParams extends KeyParameters {
    protected AeadParams(String typeUrl, ByteStringValue format, PrefixType prefix) {
        super(typeUrl, format, prefix);
    }
}
