/*
 * Stand-in for the Compose graphics layer implementation: the layer's properties (alpha, color
 * filter, blend mode as a Compose index, compositing mode, shadow elevation, translation, scale,
 * rotation about the pivot), and its recorded drawing. Without render nodes here, record keeps the
 * draw block and draw replays it on the canvas.
 */
package unnamed;

import android.graphics.Matrix;

public final class LayerImpl {
    public float alpha = 1.0f;
    public TintFilter colorFilter;
    public int blendMode = 3;
    public int compositingMode;
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotationZ;
    public float pivotX;
    public float pivotY;

    private ValueFunction recordedBlock;
    private RenderLayer recordedLayer;
    private ScreenDensity recordedDensity;
    private LayoutDir recordedDirection;

    public float getAlpha() {
        return alpha;
    }

    public TintFilter getColorFilter() {
        return colorFilter;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public int getCompositingMode() {
        return compositingMode;
    }

    public float getShadowElevation() {
        return shadowElevation;
    }

    /** The transform of the layer's content: scale and rotation about the pivot, then translation. */
    public Matrix calculateMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        matrix.postRotate(rotationZ, pivotX, pivotY);
        matrix.postTranslate(translationX, translationY);
        return matrix;
    }

    public boolean hasDisplayList() {
        return recordedBlock != null;
    }

    public void record(ScreenDensity density, LayoutDir direction, RenderLayer layer, ValueFunction drawBlock) {
        recordedDensity = density;
        recordedDirection = direction;
        recordedLayer = layer;
        recordedBlock = drawBlock;
    }

    /** Replays the recorded drawing on the canvas at the layer's size. */
    public void draw(DrawCanvas canvas) {
        if (recordedBlock == null) {
            return;
        }
        LayerDrawScope scope = new LayerDrawScope();
        DrawState state = scope.getDrawState();
        state.setDensity(recordedDensity);
        state.setLayoutDirection(recordedDirection);
        state.setCanvas(canvas);
        state.setSize(Draw.toSize(recordedLayer.layerSize));
        state.layer = recordedLayer;
        recordedLayer.drawContent(scope);
    }
}
