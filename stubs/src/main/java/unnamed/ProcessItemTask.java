/*
 * Stand-in for CameraX's pruning-queue job body: processes one item with the queue's process
 * function and finishes when that call does.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessItemTask extends SuspendLambda implements Screen {
    public final PruningQueue queue;
    public final Object item;
    public final byte kind;
    private boolean started;

    public ProcessItemTask(PruningQueue queue, Object item, Continuation completion, byte kind) {
        super(2, completion);
        this.queue = queue;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ProcessItemTask(queue, item, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (!started) {
            started = true;
            Object outcome = queue.process.invoke(item, this);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }
}
