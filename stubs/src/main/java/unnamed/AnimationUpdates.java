/*
 * Stand-in for the Compose updateState helper: copies a run frame into an animation state.
 */
package unnamed;

public final class AnimationUpdates {
    private AnimationUpdates() {
    }

    public static void updateState(AnimationRun run, AnimValueHolder state) {
        state.valueState.setValue(run.valueState.getValue());
    }
}
