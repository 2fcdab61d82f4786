/*
 * Stand-in for Compose drawing helpers: a background modifier element (color and shape), a color
 * from its ARGB value (packed as Colors packs colors), and an int size (two ints) as a float size
 * (two float bit patterns).
 */
package unnamed;

public final class Draw {
    private Draw() {
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return LayoutElement.append(modifier, "background", color, shape);
    }

    public static long color(long argb) {
        return NullableSerializers.color(argb);
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
