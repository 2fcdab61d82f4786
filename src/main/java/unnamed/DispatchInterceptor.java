/*
 * A dispatcher as the continuation interceptor of a context (kotlin's ContinuationInterceptor):
 * it wraps each continuation in a DispatchedContinuation, whose resumption goes through dispatch
 * when isDispatchNeeded says so.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface DispatchInterceptor extends ContinuationInterceptor {
    /** Runs block in the context, on whatever thread this dispatcher runs work. */
    void dispatch(CoroutineContext context, Runnable block);

    /** Whether resuming in the context must go through dispatch rather than run in place. */
    boolean isDispatchNeeded(CoroutineContext context);

    @Override
    default <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return (Continuation<T>) new DispatchedContinuation(this, continuation);
    }

    /** A released continuation's reusable slot no longer links it to its job. */
    @Override
    default void releaseInterceptedContinuation(Continuation<?> continuation) {
        Object reusable = ((DispatchedContinuation) continuation).reusable;
        if (reusable instanceof ReusableContinuation) {
            ((ReusableContinuation) reusable).detachChild();
        }
    }
}
