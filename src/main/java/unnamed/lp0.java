/*
 * Converts a packed color from a source bj0 to a destination bj0. The first constructor replaces
 * either space with ColorUtils.adaptToD50's result when s72.A matches its b against a fixed constant. For intent 3
 * it also precomputes per-channel scale factors. a(long) unpacks the four channels, turns red,
 * green and blue into three values through b, applies the scale and passes them with alpha and a
 * to c.f.
 */
package unnamed;

public class lp0 {
    public final bj0 a;
    public final bj0 b;
    public final bj0 c;
    public final float[] d;

    public lp0(bj0 sourceSpace, bj0 destinationSpace, int i) {
        // destinationSpace is kept as a and passed to c.f in a(long).
        this(destinationSpace, mapIfRgb(sourceSpace),
                mapIfRgb(destinationSpace), computeWhitePointScale(sourceSpace, destinationSpace, i));
    }

    public lp0(bj0 a, bj0 b,
               bj0 c,
               float[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static bj0 mapIfRgb(bj0 space) {
        if (s72.A(space.b, 12884901888L)) {
            return ColorUtils.adaptToD50(space);
        }
        return space;
    }

    /**
     * Both white arrays start as ts2.m0, and provider.a() replaces only the array of the space
     * that has the model. Example: if only the source has it, the result is provider.a() divided
     * component by component by ts2.m0. If neither or both have it, or the intent is not 3, the
     * null result makes a(long) skip scaling.
     */
    private static float[] computeWhitePointScale(bj0 source, bj0 dest, int intent) {
        float[] srcWhite = ts2.m0;
        if (intent == 3) {
            boolean srcRgb = s72.A(source.b, 12884901888L);
            boolean dstRgb = s72.A(dest.b, 12884901888L);
            // Only when exactly one of the two spaces has this model.
            if ((!srcRgb || !dstRgb) && (srcRgb || dstRgb)) {
                ky4 provider = ((gt3) (srcRgb ? source : dest)).d;
                float[] dstWhite = ts2.m0;
                if (srcRgb) {
                    srcWhite = provider.a();
                }
                if (dstRgb) {
                    dstWhite = provider.a();
                }
                return new float[]{
                        srcWhite[0] / dstWhite[0],
                        srcWhite[1] / dstWhite[1],
                        srcWhite[2] / dstWhite[2]
                };
            }
        }
        return null;
    }

    public long a(long packedColor) {
        float red = ui0.g(packedColor);
        float green = ui0.f(packedColor);
        float blue = ui0.d(packedColor);
        float alpha = ui0.c(packedColor);

        long xy = b.d(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = b.e(red, green, blue);

        if (d != null) {
            x *= d[0];
            y *= d[1];
            z *= d[2];
        }

        return c.f(x, y, z, alpha, a);
    }
}
