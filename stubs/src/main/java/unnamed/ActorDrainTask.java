/*
 * Stand-in for DataStore's actor loop (kind 6): takes the queued updates one by one, runs each
 * transform on the current data, stores the result and completes the update's deferred with it,
 * until the message count drops to zero.
 */
package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;

/**
 * Drains queued updates while the pending count stays above zero, applying each transform to a
 * snapshot of the store. A suspended transform returns here, and its result comes back through
 * current. A failed one fails only its own deferred, and the loop continues.
 */
public final class ActorDrainTask extends SuspendLambda implements Screen {
    public final WorkActor actor;
    public final byte kind;
    private final ArrayDeque<Object> batch = new ArrayDeque<>();
    private QueuedWork current;

    public ActorDrainTask(WorkActor actor, Continuation completion, int kind) {
        super(2, completion);
        this.actor = actor;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ActorDrainTask(actor, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        StateStore store = actor.first.stateStore;
        if (current != null) {
            // Resumed with the transform's result.
            try {
                ResultHolder.throwOnFailure(result);
                finish(store, result);
            } catch (RuntimeException e) {
                current.deferred.deferred.completeExceptionally(e);
                current = null;
                actor.fifth.count.decrementAndGet();
            }
        } else {
            ResultHolder.throwOnFailure(result);
        }
        while (actor.fifth.count.get() > 0) {
            if (batch.isEmpty()) {
                batch.addAll(actor.fourth.pollAll());
                if (batch.isEmpty()) {
                    return UnitValue.INSTANCE;
                }
            }
            current = (QueuedWork) batch.poll();
            try {
                Object value = current.block.invoke(store.snapshot(), this);
                if (value == CoroutineState.COROUTINE_SUSPENDED) {
                    return value;
                }
                finish(store, value);
            } catch (RuntimeException e) {
                current.deferred.deferred.completeExceptionally(e);
                current = null;
                actor.fifth.count.decrementAndGet();
            }
        }
        return UnitValue.INSTANCE;
    }

    private void finish(StateStore store, Object value) {
        store.set(value);
        current.deferred.complete(value);
        current = null;
        actor.fifth.count.decrementAndGet();
    }
}
