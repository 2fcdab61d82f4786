/*
 * Stand-in for the Compose DrawContext: the density, direction, canvas, size and layer a draw scope draws with.
 */
package unnamed;

public final class DrawContextImpl {
    private DensityValue density;
    private LayoutDir layoutDirection = LayoutDir.Ltr;
    private DrawCanvas canvas;
    private long size;
    /** The graphics layer drawn into, if any. */
    public Object layer;

    public DensityValue getDensity() {
        return density;
    }

    public void setDensity(DensityValue density) {
        this.density = density;
    }

    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDir layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    /** The packed size (width and height as floats). */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
