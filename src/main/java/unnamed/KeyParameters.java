/*
 * Tink's Parameters: the description of a kind of key without key material. Each kind names its
 * key type URL, keeps its key format proto bytes and the output prefix of its keys.
 */
package unnamed;

import java.util.Objects;

public abstract class KeyParameters {
    public final String typeUrl;
    public final ByteStringValue format;
    public final PrefixType prefix;

    protected KeyParameters(String typeUrl, ByteStringValue format, PrefixType prefix) {
        this.typeUrl = typeUrl;
        this.format = format;
        this.prefix = prefix;
    }

    /** True when keys of these parameters need an id, as every prefixed key does. */
    public boolean hasIdRequirement() {
        return prefix != PrefixType.UNPREFIXED;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        KeyParameters that = (KeyParameters) other;
        return typeUrl.equals(that.typeUrl) && format.equals(that.format) && prefix == that.prefix;
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeUrl, format, prefix);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + typeUrl + ", " + prefix + ")";
    }
}
