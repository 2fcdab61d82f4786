/*
 * Tink's immutable byte sequence made from an array, which it copies.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

public final class ImmutableBytes {
    private ImmutableBytes() {
    }

    public static Bytes copyOf(byte[] data) {
        return Bytes.copyFrom(data);
    }
}
