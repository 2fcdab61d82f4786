/*
 * Stand-in for the Compose Rgb color space: an RGB space given by its
 * RGB-to-XYZ matrix (3x3, column-major), its white point and its transfer functions.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class Rgb extends ColorSpace {
    /** The Bradford cone response matrix (column-major), for chromatic adaptation. */
    private static final float[] BRADFORD = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};

    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    /** Linear to encoded component value. */
    public final DoubleUnaryOperator oetf;
    /** Encoded to linear component value. */
    public final DoubleUnaryOperator eotf;

    public Rgb(String name, float[] toXyz, WhitePoint whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, int id) {
        super(name, ColorModel.RGB, id);
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = inverse3x3(toXyz);
        this.oetf = oetf;
        this.eotf = eotf;
    }

    @Override
    public long toXy(float r, float g, float b) {
        float v0 = (float) eotf.applyAsDouble(r);
        float v1 = (float) eotf.applyAsDouble(g);
        float v2 = (float) eotf.applyAsDouble(b);
        float x = toXyz[0] * v0 + toXyz[3] * v1 + toXyz[6] * v2;
        float y = toXyz[1] * v0 + toXyz[4] * v1 + toXyz[7] * v2;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public float toZ(float r, float g, float b) {
        float v0 = (float) eotf.applyAsDouble(r);
        float v1 = (float) eotf.applyAsDouble(g);
        float v2 = (float) eotf.applyAsDouble(b);
        return toXyz[2] * v0 + toXyz[5] * v1 + toXyz[8] * v2;
    }

    @Override
    public long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float r = encode(fromXyz[0] * x + fromXyz[3] * y + fromXyz[6] * z);
        float g = encode(fromXyz[1] * x + fromXyz[4] * y + fromXyz[7] * z);
        float b = encode(fromXyz[2] * x + fromXyz[5] * y + fromXyz[8] * z);
        return ComposeColor.pack(r, g, b, alpha, colorSpace);
    }

    /** The linear value encoded and clamped to 0..1. */
    private float encode(float linear) {
        return (float) Math.max(0.0, Math.min(1.0, oetf.applyAsDouble(linear)));
    }

    /**
     * This space seen under another white point (XYZ) by Bradford chromatic adaptation; this space
     * itself when its white point is already that one.
     */
    public Rgb adapt(float[] whitePointXyz) {
        float[] srcXyz = whitePoint.toXyz();
        // Only an exact match of the three XYZ values returns this space unchanged here, whereas
        // Compose compares white points with a small tolerance, so white points that are nearly
        // equal are returned unadapted by Compose but go through adaptation in this stub.
        if (srcXyz[0] == whitePointXyz[0] && srcXyz[1] == whitePointXyz[1] && srcXyz[2] == whitePointXyz[2]) {
            return this;
        }
        float[] srcLms = mul3x3Float3(BRADFORD, srcXyz);
        float[] dstLms = mul3x3Float3(BRADFORD, whitePointXyz);
        float[] scale = {dstLms[0] / srcLms[0], 0, 0, 0, dstLms[1] / srcLms[1], 0, 0, 0, dstLms[2] / srcLms[2]};
        float[] adaptation = mul3x3(inverse3x3(BRADFORD), mul3x3(scale, BRADFORD));
        return new Rgb(name, mul3x3(adaptation, toXyz), WhitePoint.fromXyz(whitePointXyz), oetf, eotf, -1);
    }

    private static float[] mul3x3(float[] l, float[] r) {
        float[] p = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                p[col * 3 + row] = l[row] * r[col * 3] + l[3 + row] * r[col * 3 + 1] + l[6 + row] * r[col * 3 + 2];
            }
        }
        return p;
    }

    private static float[] mul3x3Float3(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    private static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float xa = e * i - f * h;
        float xb = f * g - d * i;
        float xc = d * h - e * g;
        float det = a * xa + b * xb + c * xc;
        float[] inv = new float[9];
        inv[0] = xa / det;
        inv[1] = xb / det;
        inv[2] = xc / det;
        inv[3] = (c * h - b * i) / det;
        inv[4] = (a * i - c * g) / det;
        inv[5] = (b * g - a * h) / det;
        inv[6] = (b * f - c * e) / det;
        inv[7] = (c * d - a * f) / det;
        inv[8] = (a * e - b * d) / det;
        return inv;
    }
}
