/*
 * A coroutine scope over a fixed context (what CoroutineScope(context) builds); ku0.c makes one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class fr0 implements ts0, CoroutineScopeHolder {
    public final CoroutineContext context;

    public fr0(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
