/*
 * The main screen's nested scroll connection: scrolling the content up first collapses the large
 * title, growing the top bar state from 0 to 42 dp, and scrolling down past the top expands it
 * again. Deltas are pixels, turned into dp with the density.
 */
package unnamed;

public final class TabScrollHandler {
    /** The height of the large title that collapses into the bar, in dp. */
    public static final float COLLAPSE_RANGE_DP = 42.0f;

    public final ViewScope density;
    public final FloatState topBarState;

    public TabScrollHandler(ViewScope density, FloatState topBarState) {
        this.density = density;
        this.topBarState = topBarState;
    }

    /** Before the content scrolls: an upward scroll (negative) collapses the title first. Returns the pixels used. */
    public float onPreScroll(float availableY) {
        return availableY < 0.0f ? collapseBy(availableY) : 0.0f;
    }

    /** After the content scrolled: a downward scroll (positive) left over at the top expands the title. */
    public float onPostScroll(float consumedY, float availableY) {
        return availableY > 0.0f ? collapseBy(availableY) : 0.0f;
    }

    private float collapseBy(float deltaPx) {
        float height = topBarState.getFloatValue();
        float next = Math.max(0.0f, Math.min(COLLAPSE_RANGE_DP, height - deltaPx / density.density));
        topBarState.setFloatValue(next);
        return (height - next) * density.density;
    }
}
