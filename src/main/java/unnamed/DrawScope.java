/*
 * A drawing area: its size packed as two float bit patterns in one long (width high, height low),
 * dp-to-pixel conversion, and line drawing.
 */
package unnamed;

public abstract class DrawScope {
    /** What this scope draws with: density, direction, canvas, size and the layer drawn into. */
    public final DrawState drawState = new DrawState();

    /** drawState under the name some callers use. */
    public final DrawState drawParams = drawState;

    public DrawState getDrawState() {
        return drawState;
    }

    /** Converts a length in dp to pixels for this scope's density. */
    public abstract float toPx(float dp);

    /** Width and height as float bit patterns, width in the high 32 bits, height in the low 32. */
    public abstract long getSize();

    /** The platform canvas that this scope draws into, or null when it has none. */
    public abstract android.graphics.Canvas getNativeCanvas();

    /** The context drawn with: this scope's canvas (as a DrawCanvas) and size. */
    public DrawContext getDrawContext() {
        return new DrawContext(new NativeDrawCanvas(getNativeCanvas()), getSize());
    }

    /** Draws a line in color from start to end (packed points); cap 0 is a butt cap. */
    public abstract void drawLine(long color, long start, long end, float strokeWidth, int cap);

    /**
     * drawLine with defaults: each set bit of mask says a parameter was left out; bit 16 (the cap)
     * then gives the butt cap 0. Bits 32 and up cover options with no effect here.
     */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        if ((mask & 16) != 0) {
            cap = 0;
        }
        scope.drawLine(color, start, end, strokeWidth, cap);
    }

    /** Draws the content under this drawing first (drawContent); this stand-in has none of its own. */
    public void reset() {
    }

    /**
     * Draws a line from start to end (packed points) with the brush's color, its alpha scaled by
     * alpha (0 to 1), with a butt cap.
     */
    public void drawSegment(Brush brush, long start, long end, float strokeWidth, float alpha) {
        long color = brush.color;
        long a = Math.round(((color >>> 56) & 0xff) * Math.max(0.0f, Math.min(1.0f, alpha)));
        drawLine((color & 0x00ffffffffffffffL) | (a << 56), start, end, strokeWidth, 0);
    }
}
