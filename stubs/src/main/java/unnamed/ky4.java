/*
 * Stand-in for the Compose WhitePoint under its obfuscated name: CIE xyY chromaticity x, y; a()
 * is the white point in XYZ with Y = 1.
 */
package unnamed;

public final class ky4 {
    public final float x;
    public final float y;

    public ky4(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point of XYZ coordinates (any Y). */
    public static ky4 fromXyz(float[] xyz) {
        float sum = xyz[0] + xyz[1] + xyz[2];
        return new ky4(xyz[0] / sum, xyz[1] / sum);
    }

    public float[] a() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ky4 && ((ky4) other).x == x && ((ky4) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
