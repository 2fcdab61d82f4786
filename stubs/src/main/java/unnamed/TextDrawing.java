/*
 * Stand-in for the Compose TextPainter: paints a laid-out text on a canvas.
 */
package unnamed;

public final class TextDrawing {
    private TextDrawing() {
    }

    public static void paint(DrawCanvas canvas, TextLayoutData layout) {
        if (layout.layout != null && canvas instanceof NativeDrawCanvas) {
            layout.layout.draw(((NativeDrawCanvas) canvas).canvas);
        }
    }
}
