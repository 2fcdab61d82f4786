/*
 * Stand-in for the Compose animated float state: its current value as observable state and whether
 * an animation is running.
 */
package unnamed;

public final class AnimatedValueState {
    public final ObservableState value;
    public boolean running;

    public AnimatedValueState(float initial) {
        this.value = new ObservableState(initial);
    }
}
