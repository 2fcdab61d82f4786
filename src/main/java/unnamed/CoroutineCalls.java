/*
 * Coroutine builders and scope helpers on kotlinx.coroutines under the names some state machines
 * call them by: launch, startJob (async), coroutineScope, isActive and withContextUndispatched.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineCalls {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Screen block, int defaultsMask) {
        return CoroutineBuilders.launch(scope, context, start, block, defaultsMask);
    }

    /** Starts block as a deferred job in scope (async) with the optional context. */
    public static PendingJob startJob(CoroutineScope scope, CoroutineContext context, Screen block, int defaultsMask) {
        Deferred<Object> deferred = BuildersKt.async(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block::invoke);
        return new PendingJob(deferred);
    }

    /** Runs block with a child scope and returns once it and all its children are done. */
    public static Object coroutineScope(Screen block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block::invoke, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /**
     * Runs a suspend block with one value in another coroutine context without dispatching
     * (kotlinx withContextUndispatched): the context's thread elements are installed while the block
     * runs, and the block sees that context through its continuation. Calls block(value,
     * continuation in context); returns its result or COROUTINE_SUSPENDED.
     */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Screen block, Continuation completion) {
        Object saved = ThreadContextKt.updateThreadContext(context, countOrElement);
        try {
            return block.invoke(value, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return context;
                }

                @Override
                public void resumeWith(Object result) {
                    completion.resumeWith(result);
                }
            });
        } finally {
            ThreadContextKt.restoreThreadContext(context, saved);
        }
    }
}
