/*
 * A context element that marks the threads running a coroutine of an ExecutorScope (kotlinx's
 * ThreadContextElement): while the coroutine runs, the scope's thread-local holds TRUE, the same
 * flag its executor sets around plain runnables, and afterwards the previous value comes back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class HandlerElement extends ContextElementBase implements ThreadContextElement<Object> {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key<HandlerElement>() {
    };

    /** A ScopeCallback whose target is the ExecutorScope this element marks threads for. */
    public final ScopeCallback handler;

    public HandlerElement(ScopeCallback handler) {
        super(KEY);
        this.handler = handler;
    }

    private ThreadLocal threadLocal() {
        return ((ExecutorScope) handler.target).threadLocal;
    }

    @Override
    public Object updateThreadContext(CoroutineContext context) {
        ThreadLocal local = threadLocal();
        Object previous = local.get();
        local.set(Boolean.TRUE);
        return previous;
    }

    @Override
    public void restoreThreadContext(CoroutineContext context, Object previous) {
        ThreadLocal local = threadLocal();
        if (previous == null) {
            local.remove();
        } else {
            local.set(previous);
        }
    }
}
