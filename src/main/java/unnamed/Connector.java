/*
 * Compose graphics' ColorSpace Connector: converts a packed color from a source ColorSpace to a
 * destination ColorSpace. The first constructor replaces either space with ColorUtils.adaptToD50's result when ColorModel.areEqual
 * matches its model against a fixed constant. For intent 3 it also precomputes per-channel scale
 * factors (transform). transformToColor unpacks the four channels, turns red, green and blue into
 * three values through transformSource, applies the scale and passes them with alpha and
 * destination to transformDestination.xyzaToColor.
 */
package unnamed;

public class Connector {
    public final ColorSpace destination;
    public final ColorSpace transformSource;
    public final ColorSpace transformDestination;
    public final float[] transform;

    public Connector(ColorSpace sourceSpace, ColorSpace destinationSpace, int i) {
        // destinationSpace is kept as destination and passed to transformDestination.xyzaToColor in
        // transformToColor.
        this(destinationSpace, mapIfRgb(sourceSpace),
                mapIfRgb(destinationSpace), computeWhitePointScale(sourceSpace, destinationSpace, i));
    }

    public Connector(ColorSpace destination, ColorSpace transformSource,
               ColorSpace transformDestination,
               float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    private static ColorSpace mapIfRgb(ColorSpace space) {
        if (ColorModel.areEqual(space.model, 12884901888L)) {
            return ColorUtils.adaptToD50(space);
        }
        return space;
    }

    /**
     * Both white arrays start as Illuminant.D50Xyz, and provider.toXyz() replaces only the array of the space
     * that has the model. Example: if only the source has it, the result is provider.toXyz() divided
     * component by component by Illuminant.D50Xyz. If neither or both have it, or the intent is not 3, the
     * null result makes transformToColor skip scaling.
     */
    private static float[] computeWhitePointScale(ColorSpace source, ColorSpace dest, int intent) {
        float[] srcWhite = Illuminant.D50Xyz;
        if (intent == 3) {
            boolean srcRgb = ColorModel.areEqual(source.model, 12884901888L);
            boolean dstRgb = ColorModel.areEqual(dest.model, 12884901888L);
            // Only when exactly one of the two spaces has this model.
            if ((!srcRgb || !dstRgb) && (srcRgb || dstRgb)) {
                WhitePoint provider = ((Rgb) (srcRgb ? source : dest)).whitePoint;
                float[] dstWhite = Illuminant.D50Xyz;
                if (srcRgb) {
                    srcWhite = provider.toXyz();
                }
                if (dstRgb) {
                    dstWhite = provider.toXyz();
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

        long xy = transformSource.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = transformSource.toZ(red, green, blue);

        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }

        return transformDestination.xyzaToColor(x, y, z, alpha, destination);
    }
}
