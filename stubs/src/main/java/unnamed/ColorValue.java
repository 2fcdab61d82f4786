/* Stand-in for Compose's boxed Color (a packed colour long) as a value object, e.g. a border's brush. */
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The packed value of Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    /** The alpha (0 to 1) of a packed sRGB color, whose ARGB sits in the high 32 bits. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xffL) / 255.0F;
    }

    /** The color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
