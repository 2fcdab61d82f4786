/*
 * Stand-in for the Compose color constants and alpha copy. A color is a long with the ARGB value in
 * its high 32 bits, as NullableSerializers.color packs it.
 */
package unnamed;

public final class Colors {
    public static final long black = NullableSerializers.color(0xFF000000L);
    public static final long white = NullableSerializers.color(0xFFFFFFFFL);
    public static final long transparent = NullableSerializers.color(0x00000000L);
    /** The color of the default brush that icon paths are drawn with. */
    public static final long DEFAULT_BRUSH = black;
    public static final long BLACK = black;
    public static final long TRANSPARENT = transparent;
    /** The circle shape (CircleShape) under the name the auth screen clips with. */
    public static final CornerShape ROUND = ShapeDefaults.circle;
    /** The colour-to-animation-vector converter token of an animated colour (Color.VectorConverter). */
    public static final EventQueue converter = new EventQueue((byte) 4);
    /** The change below which an animated colour counts as arrived: one step of 1/256 in each channel. */
    public static final long visibilityThreshold = NullableSerializers.color(0x01010101L);

    private Colors() {
    }

    /** The color with its alpha replaced by the given one (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        long a = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }
}
