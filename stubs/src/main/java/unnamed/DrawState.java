/*
 * Stand-in for the Compose draw context of a draw scope: the density, layout direction, canvas and
 * size (packed floats) it draws with, and the graphics layer it draws into (null for none).
 */
package unnamed;

public final class DrawState {
    private ScreenDensity density;
    private LayoutDir layoutDirection = LayoutDir.Ltr;
    private DrawCanvas canvas;
    private long size;
    public RenderLayer layer;

    public ScreenDensity getDensity() {
        return density;
    }

    public void setDensity(ScreenDensity density) {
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
