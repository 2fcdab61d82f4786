/*
 * An immutable run of bytes, as protobuf's ByteString: the value field of a key template.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStringValue {
    private final byte[] bytes;

    public ByteStringValue(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringValue && Arrays.equals(bytes, ((ByteStringValue) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString(size=" + bytes.length + ")";
    }
}
