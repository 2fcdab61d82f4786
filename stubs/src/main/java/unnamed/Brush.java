/*
 * Stand-in for a Compose brush: a solid color (packed as DrawScope.drawLine takes it), or a
 * subclass (ShaderBrush) that paints with a shader and has no color (unspecified).
 */
package unnamed;

public class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }

    protected Brush() {
        this(ColorValues.unspecified);
    }

    /** Sets up the paint of drawContext to paint an area of size with this brush at alpha (0 to 1). */
    public void applyTo(float alpha, long size, DrawContext drawContext) {
        drawContext.setAlpha(1.0f);
        drawContext.setColor(alpha == 1.0f ? color : ColorValues.withAlpha(alpha, color));
        if (drawContext.shader != null) {
            drawContext.setShader(null);
        }
    }
}
