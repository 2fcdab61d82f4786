/*
 * A continuation as a dispatcher intercepts it: resumption goes through the dispatcher when it
 * asks for dispatch. reusable holds the ReusableContinuation kept for the next suspension (or
 * Symbols.REUSABLE_CLAIMED while a thread claims it); REUSABLE_OFFSET is its Unsafe offset.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation implements Continuation<Object> {
    public static final long REUSABLE_OFFSET;

    static {
        try {
            REUSABLE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("reusable"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final DispatchInterceptor dispatcher;
    public final Continuation continuation;
    public volatile Object reusable;

    public DispatchedContinuation(DispatchInterceptor dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            continuation.resumeWith(result);
        }
    }
}
