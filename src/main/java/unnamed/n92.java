/*
 * Runs a suspend block with one value in another coroutine context without dispatching
 * (kotlinx withContextUndispatched): the context's thread elements are installed while the block
 * runs, and the block sees that context through its continuation. Also k, a color space adapted
 * to the D50 white point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class n92 {
    private n92() {
    }

    /** Calls block(value, continuation in context); returns its result or COROUTINE_SUSPENDED. */
    public static Object c0(ks0 context, Object value, Object countOrElement, Screen block, Continuation completion) {
        Object saved = ThreadContextKt.updateThreadContext(context.context, countOrElement);
        try {
            return block.invoke(value, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return context.context;
                }

                @Override
                public void resumeWith(Object result) {
                    completion.resumeWith(result);
                }
            });
        } finally {
            ThreadContextKt.restoreThreadContext(context.context, saved);
        }
    }

    /**
     * An RGB color space seen under the D50 white point (ts2.m0), as color conversions work in
     * D50 XYZ; any other space as it is.
     */
    public static bj0 k(bj0 space) {
        if (space instanceof gt3) {
            return ((gt3) space).adapt(ts2.m0);
        }
        return space;
    }
}
