/*
 * Stand-in for the Compose Color companion (an instance is a boxed
 * Color holding value): BLACK is black, UNSPECIFIED unspecified. A packed color
 * in sRGB (color space id 0) holds ARGB bytes in its high 32 bits; in another space it holds red,
 * green and blue as half floats (bits 48, 32, 16), alpha in 10 bits (from bit 6) and the space id.
 */
package unnamed;

import android.util.Half;

public class ComposeColor {
    public static final long BLACK = Colors.BLACK;
    /** Color.Unspecified: no color given, the default applies. */
    public static final long UNSPECIFIED = ColorValues.unspecified;

    /** The packed color this boxed Color holds. */
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    /** The red component of a packed color. */
    public static float red(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 48) & 0xFF) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 48) & 0xFFFF));
    }

    /** The green component of a packed color. */
    public static float green(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 40) & 0xFF) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 32) & 0xFFFF));
    }

    /** The blue component of a packed color. */
    public static float blue(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 32) & 0xFF) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 16) & 0xFFFF));
    }

    /** The alpha of a packed color, 0 to 1. */
    public static float alpha(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    /** Packs red, green, blue and alpha (alpha clamped to 0..1) as a color in colorSpace. */
    public static long pack(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (colorSpace.id == 0) {
            long argb = ((long) (int) (a * 255.0f + 0.5f) << 24) | ((long) (int) (red * 255.0f + 0.5f) << 16)
                    | ((long) (int) (green * 255.0f + 0.5f) << 8) | (long) (int) (blue * 255.0f + 0.5f);
            return (argb & 0xFFFFFFFFL) << 32;
        }
        long r = Half.toHalf(red) & 0xFFFFL;
        long g = Half.toHalf(green) & 0xFFFFL;
        long b = Half.toHalf(blue) & 0xFFFFL;
        long a10 = (long) (int) (a * 1023.0f + 0.5f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a10 << 6) | (colorSpace.id & 63L);
    }
}
