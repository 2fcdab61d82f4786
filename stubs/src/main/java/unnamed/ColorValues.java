/*
 * Stand-in for the Compose color helpers under the name some bodies use (see Colors): base is the
 * white that text uses on the app's dark call screens.
 */
package unnamed;

public final class ColorValues {
    public static final long base = Colors.white;
    public static final long BLACK = Colors.black;
    public static final long WHITE = Colors.white;
    public static final long TRANSPARENT = Colors.transparent;
    /** The packed value of Compose's Color.Unspecified: no color given, the default applies. */
    public static final long unspecified = 16L;
    /** unspecified under the name some bodies use. */
    public static final long UNSPECIFIED = unspecified;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
