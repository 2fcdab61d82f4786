/*
 * Stand-in for the Compose GraphicsLayer: a layer of drawing with its implementation, where it
 * sits (layerOrigin, packed ints) and how big it is (layerSize, packed ints), insets around its
 * content, its draw block, its clip and outline, the offset it is drawn at (topLeft, packed
 * floats), and the child layers it drew (childTracker). parentUsageCount counts the layers that
 * draw it.
 */
package unnamed;

import android.graphics.RectF;

public final class RenderLayer {
    public final LayerImpl impl = new LayerImpl();
    public boolean released;
    public long topLeft;
    public long layerOrigin;
    public long layerSize;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public LayerPaint paint;
    public ScreenDensity density;
    public LayoutDir direction = LayoutDir.Ltr;
    public ValueFunction drawBlock;
    public boolean clip;
    /** The corner radius of the outline in px; 0 gives a rectangle. */
    public float cornerRadius;
    public PathImpl clipPath;
    public final ChildTracker childTracker = new ChildTracker();
    public int parentUsageCount;
    public LayerDrawScope drawScope;

    private OutlineShape outline;

    /** Works out the outline for the current size before the layer is drawn. */
    public void prepare() {
        RectF bounds = new RectF(0.0f, 0.0f, (int) (layerSize >> 32), (int) layerSize);
        if (cornerRadius > 0.0f) {
            float[] radii = new float[8];
            java.util.Arrays.fill(radii, cornerRadius);
            outline = new RoundedOutline(new RoundedOutline.RoundRect(bounds, radii));
        } else {
            outline = new RectOutline(bounds);
        }
    }

    public OutlineShape outline() {
        if (outline == null) {
            prepare();
        }
        return outline;
    }

    /** Runs the draw block in the scope, recording the child layers it draws. */
    public void drawContent(LayerDrawScope scope) {
        childTracker.startTracking();
        try {
            if (drawBlock != null) {
                drawBlock.invoke(scope);
            }
        } finally {
            childTracker.finishTracking();
        }
    }
}
