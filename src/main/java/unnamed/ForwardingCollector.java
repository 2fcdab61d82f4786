/*
 * A collector in front of a target collector. Built with a predicate (kind 5, takeWhile), it passes
 * values on while the predicate holds and aborts the collection with a FlowAbort owned by itself at
 * the first value that fails. Built with a transform (kind 7), it hands each value and the target to
 * the transform, which emits what it makes of it.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingCollector implements DataCollector {
    public final FlowPredicate predicate;
    public final FlowTransform transform;
    public final DataCollector target;
    public final int kind;

    public ForwardingCollector(FlowPredicate predicate, DataCollector target, int kind) {
        this.predicate = predicate;
        this.transform = null;
        this.target = target;
        this.kind = kind;
    }

    public ForwardingCollector(DataCollector target, FlowTransform transform, int kind) {
        this.predicate = null;
        this.transform = transform;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (predicate == null) {
            return transform.invoke(target, value, continuation);
        }
        Object passed = predicate.invoke(value, new AfterTest(value, continuation));
        if (passed == CoroutineState.COROUTINE_SUSPENDED) {
            return passed;
        }
        return afterTest(value, passed, continuation);
    }

    /** A value that passed goes on to the target; the first that fails ends the collection. */
    Object afterTest(Object value, Object passed, Continuation<? super Unit> continuation) {
        if ((Boolean) passed) {
            return target.emit(value, continuation);
        }
        throw new FlowAbort(this);
    }

    /** Where a suspended predicate resumes: the value is then passed on or the collection aborted. */
    private final class AfterTest implements Continuation<Object> {
        private final Object value;
        private final Continuation<? super Unit> continuation;

        AfterTest(Object value, Continuation<? super Unit> continuation) {
            this.value = value;
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Result.Failure) {
                continuation.resumeWith(result);
                return;
            }
            Object outcome;
            try {
                outcome = afterTest(value, result, continuation);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            continuation.resumeWith(outcome);
        }
    }
}
