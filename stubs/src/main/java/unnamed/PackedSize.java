/*
 * Stand-in for the Compose UI integer size: width in the high 32 bits of a long, height in the low
 * 32.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
