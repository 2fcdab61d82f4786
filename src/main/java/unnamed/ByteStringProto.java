/*
 * An immutable run of bytes, as a protobuf bytes field holds it.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStringProto {
    public static final ByteStringProto EMPTY = new ByteStringProto(ProtoInternal.EMPTY_BYTES);

    private final byte[] bytes;

    private ByteStringProto(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of len bytes of array from off. */
    public static ByteStringProto copyFrom(byte[] array, int off, int len) {
        return len == 0 ? EMPTY : new ByteStringProto(Arrays.copyOfRange(array, off, off + len));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into target, from its start. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringProto && Arrays.equals(bytes, ((ByteStringProto) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
