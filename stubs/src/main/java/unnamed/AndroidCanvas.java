/*
 * Stand-in for the Compose draw transform of a draw context: scales the context's Android canvas.
 */
package unnamed;

public final class AndroidCanvas {
    public final DrawContext context;

    public AndroidCanvas(DrawContext context) {
        this.context = context;
    }

    /** Scales by sx and sy about pivot (a packed offset: x in the high 32 bits, y in the low 32). */
    public void scale(float sx, float sy, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        CanvasBridge.getNativeCanvas(context.getCanvas()).scale(sx, sy, px, py);
    }
}
