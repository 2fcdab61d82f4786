/*
 * Stand-in for the Compose Size helpers on a packed size (see Size2): equality and emptiness.
 */
package unnamed;

public final class Size {
    private Size() {
    }

    public static boolean isEqual(long size, long other) {
        return Size2.areEqual(size, other);
    }

    /** True for the unspecified size or a size with a width or height of 0 or less. */
    public static boolean isEmpty(long size) {
        return Size2.isEmpty(size);
    }
}
