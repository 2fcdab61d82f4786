/*
 * Stand-in for the Compose ColorModel under its obfuscated name: a model packed as its component
 * count (high 32 bits) and its id (low 32 bits); A compares two packed models.
 */
package unnamed;

public final class s72 {
    /** RGB: 3 components, id 0. */
    public static final long RGB = 3L << 32;
    /** CIE XYZ: 3 components, id 1. */
    public static final long XYZ = (3L << 32) | 1L;

    private s72() {
    }

    public static boolean A(long model, long other) {
        return model == other;
    }
}
