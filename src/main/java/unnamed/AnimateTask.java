/*
 * The coroutine that animates an AnimatedValueState to a target: it marks the state running, moves
 * the value to the target and marks it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimateTask extends SuspendLambda implements Screen {
    public final AnimatedValueState state;
    public final float target;

    public AnimateTask(AnimatedValueState state, float target, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AnimateTask(state, target, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        state.running = true;
        state.value.setValue(target);
        state.running = false;
        return UnitValue.INSTANCE;
    }
}
