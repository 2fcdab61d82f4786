/*
 * Stand-in for Compose's animate(state, animation, startTime, block): there is no frame clock, so
 * the run is a single frame at the plan's target. The frame goes to block as an AnimationRun; what
 * block leaves in the run (a clamped value) is copied back into state, which then stops.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Motions {
    private Motions() {
    }

    public static Object animate(MotionState state, MotionPlan plan, long startTimeNanos, Transformer block, Continuation continuation) {
        long now = System.nanoTime();
        state.active = true;
        AnimationRun run = new AnimationRun(plan.target, state.source, state.vector);
        state.time = now;
        block.transform(run);
        state.valueState.setValue(run.valueState.getValue());
        state.vector = (MotionVector) run.velocityVector;
        state.finishedTime = now;
        state.active = false;
        return UnitValue.INSTANCE;
    }
}
