/*
 * Stand-in for the Compose ColorModel: a model packed as its component
 * count (high 32 bits) and its id (low 32 bits); areEqual compares two packed models.
 */
package unnamed;

public final class ColorModel {
    /** RGB: 3 components, id 0. */
    public static final long RGB = 3L << 32;
    /** CIE XYZ: 3 components, id 1. */
    public static final long XYZ = (3L << 32) | 1L;

    private ColorModel() {
    }

    public static boolean areEqual(long model, long other) {
        return model == other;
    }
}
