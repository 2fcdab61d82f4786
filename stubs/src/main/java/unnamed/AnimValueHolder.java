/*
 * Stand-in for the Compose AnimationState: the value an animation shows, as observable state.
 */
package unnamed;

public class AnimValueHolder {
    public final ObservableState valueState;

    public AnimValueHolder(Object initial) {
        this.valueState = new ObservableState(initial);
    }
}
