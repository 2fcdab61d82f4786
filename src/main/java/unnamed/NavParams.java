/*
 * The scroll state of the main screen's scrolling content, as the bars and the content share it:
 * whether it is scrolled away from the top and whether more lies below.
 */
package unnamed;

public final class NavParams {
    /** The Compose stability bits of this class: 0, stable. */
    public static final int stabilityFlags = 0;

    public final ScrollState scrollState;

    public NavParams(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    public boolean isScrolled() {
        return scrollState.getValue() > 0;
    }

    public boolean canScrollForward() {
        return scrollState.getValue() < scrollState.getMaxValue();
    }
}
