/*
 * Stand-in for the Compose CanvasDrawScope: a draw scope that draws on the canvas of its draw
 * state, converting dp with the state's density.
 */
package unnamed;

public final class LayerDrawScope extends DrawScope {
    /** The canvas scope that node content is drawn through. */
    public final CanvasScopeImpl canvasScope = new CanvasScopeImpl();
    /** The node whose content is being drawn; null between draws. */
    public DrawNode currentNode;

    @Override
    public float toPx(float dp) {
        ScreenDensity density = drawState.getDensity();
        return dp * (density instanceof ScreenDensityImpl ? ((ScreenDensityImpl) density).density : 1.0f);
    }

    @Override
    public long getSize() {
        return drawState.getSize();
    }

    @Override
    public android.graphics.Canvas getNativeCanvas() {
        DrawCanvas canvas = drawState.getCanvas();
        return canvas instanceof NativeDrawCanvas ? ((NativeDrawCanvas) canvas).canvas : null;
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        drawState.getCanvas().drawLine(color, start, end, strokeWidth, cap);
    }
}
