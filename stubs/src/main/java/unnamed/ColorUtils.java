/*
 * Stand-in for the Compose Color equality on packed colors, and for adapting a color space to the
 * D50 white point.
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * An RGB color space seen under the D50 white point (Illuminant.D50Xyz), as color conversions work in
     * D50 XYZ; any other space as it is.
     */
    public static ColorSpace adaptToD50(ColorSpace space) {
        if (space instanceof Rgb) {
            return ((Rgb) space).adapt(Illuminant.D50Xyz);
        }
        return space;
    }

    public static boolean isEqual(long color, long other) {
        return color == other;
    }
}
