/*
 * How far the top bar has collapsed as the content scrolls: height() is the collapsed height in
 * dp, read from a state so that a change recomposes the bar.
 */
package unnamed;

public final class TopBarState {
    public final ObservableState heightState;

    public TopBarState(ObservableState heightState) {
        this.heightState = heightState;
    }

    public float height() {
        return ((Number) heightState.getValue()).floatValue();
    }
}
