/*
 * Hands one tick of a Timer to the entry waiting for it, as a two-argument suspend lambda (scope,
 * continuation) launched in the timer's scope; target is the callback for the same time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TickJob extends SuspendLambda implements Screen {
    public final Timer timer;
    public final long timeMillis;
    public final Pending pending;
    public final Callback target;
    private int label;

    public TickJob(Timer timer, long timeMillis, Pending pending, Callback target, Continuation completion) {
        super(2, completion);
        this.timer = timer;
        this.timeMillis = timeMillis;
        this.pending = pending;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new TickJob(timer, timeMillis, pending, target, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (pending.onTick(timeMillis, target, this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
