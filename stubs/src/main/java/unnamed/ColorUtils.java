/*
 * Stand-in for the Compose Color equality on packed colors.
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean isEqual(long color, long other) {
        return color == other;
    }
}
