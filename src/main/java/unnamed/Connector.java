/*
 * Compose graphics' ColorSpace Connector: converts a packed color from a source bj0 to a
 * destination bj0. The first constructor replaces either space with ColorUtils.adaptToD50's result when s72.A
 * matches its b against a fixed constant. For intent 3 it also precomputes per-channel scale
 * factors (transform). transformToColor unpacks the four channels, turns red, green and blue into
 * three values through transformSource, applies the scale and passes them with alpha and
 * destination to transformDestination.f.
 */
package unnamed;

public class Connector {
    public final bj0 destination;
    public final bj0 transformSource;
    public final bj0 transformDestination;
    public final float[] transform;

    public Connector(bj0 sourceSpace, bj0 destinationSpace, int i) {
        // destinationSpace is kept as destination and passed to transformDestination.f in
        // transformToColor.
        this(destinationSpace, mapIfRgb(sourceSpace),
                mapIfRgb(destinationSpace), computeWhitePointScale(sourceSpace, destinationSpace, i));
    }

    public Connector(bj0 destination, bj0 transformSource,
               bj0 transformDestination,
               float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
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
     * null result makes transformToColor skip scaling.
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

    public long transformToColor(long packedColor) {
        float red = ComposeColor.red(packedColor);
        float green = ComposeColor.green(packedColor);
        float blue = ComposeColor.blue(packedColor);
        float alpha = ComposeColor.alpha(packedColor);

        long xy = transformSource.d(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = transformSource.e(red, green, blue);

        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }

        return transformDestination.f(x, y, z, alpha, destination);
    }
}
