/*
 * A suspend lambda invoked with one value (a select clause's block). kind 22: a value received
 * from a PruningQueue's incoming channel, which is queued there and pruned.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedTask extends SuspendLambda implements Screen {
    public final Object target;
    public final byte kind;
    public Object value;

    public ScopedTask(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        ScopedTask task = new ScopedTask(target, (Continuation) continuation, kind);
        task.value = value;
        return task.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind == 22) {
            ((PruningQueue) target).add(value);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("ScopedTask kind " + kind + " has no body");
    }
}
