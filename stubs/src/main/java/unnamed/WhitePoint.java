/*
 * Stand-in for the Compose WhitePoint: CIE xyY chromaticity x, y; toXyz()
 * is the white point in XYZ with Y = 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point of XYZ coordinates (any Y). */
    public static WhitePoint fromXyz(float[] xyz) {
        float sum = xyz[0] + xyz[1] + xyz[2];
        return new WhitePoint(xyz[0] / sum, xyz[1] / sum);
    }

    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WhitePoint && ((WhitePoint) other).x == x && ((WhitePoint) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
