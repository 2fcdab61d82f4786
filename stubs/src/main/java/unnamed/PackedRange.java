/*
 * Stand-in for the Compose text range packing: NONE is the empty range at offset 0.
 */
package unnamed;

public final class PackedRange {
    public static final int NONE = 0;

    private PackedRange() {
    }
}
