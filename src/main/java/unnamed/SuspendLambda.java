/*
 * Base of the app's hand-written coroutine state machines (suspend lambdas). It is a continuation:
 * resuming it runs invokeSuspend with the result; when that finishes instead of suspending, the
 * outcome goes on to the completion. A resume from another thread is dispatched back through the
 * context's dispatcher, so a machine keeps running where it was started.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SuspendLambda extends KotlinContinuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** Runs the machine from its current step with the result of the last suspension. */
    public abstract Object invokeSuspend(Object result);

    /**
     * A fresh copy of this lambda, bound to completion, that starts from its first step; value is
     * the receiver or argument it is invoked with. A lambda that can be started again overrides it.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** getContext under the name some state machines read it by. */
    public CoroutineContext getSavedContext() {
        return getContext();
    }

    @Override
    public final void resumeRaw(Object value, Throwable error) {
        Object result = error != null ? ResultKt.createFailure(error) : value;
        CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        } else if (outcome instanceof Result.Failure) {
            ResultKt.throwOnFailure(outcome);
        }
    }
}
