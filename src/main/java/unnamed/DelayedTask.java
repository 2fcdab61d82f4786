/*
 * A single delayed action on a coroutine scope, keyed by a value such as a call id. schedule
 * replaces any pending run; after the delay the action runs only if the predicate still accepts
 * the key. job is the pending run (cancelling it drops the action).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class DelayedTask {
    public final CoroutineScope scope;
    /** Which timer this is, as its owner tags it (16: the group call's end timer). */
    public final byte kind;
    public Job job;

    public DelayedTask(CoroutineScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    /** predicate and action are each invoked with key; the action runs when predicate gives true. */
    public final void schedule(Object key, Action predicate, long delayMillis, Action action) {
        Job previous = job;
        if (previous != null) {
            previous.cancel(null);
        }
        job = CoroutineBuilders.launch(scope, null, null, new Run(key, predicate, delayMillis, action, null), 3);
    }

    static final class Run extends SuspendLambda implements Screen {
        final Object key;
        final Action predicate;
        final long delayMillis;
        final Action action;
        int label;

        Run(Object key, Action predicate, long delayMillis, Action action, Continuation completion) {
            super(2, completion);
            this.key = key;
            this.predicate = predicate;
            this.delayMillis = delayMillis;
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return new Run(key, predicate, delayMillis, action, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultHolder.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(delayMillis, this) == CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED;
                }
            } else {
                ResultHolder.throwOnFailure(result);
            }
            if (Boolean.TRUE.equals(predicate.invoke(key))) {
                action.invoke(key);
            }
            return Unit.INSTANCE;
        }
    }
}
