/*
 * A flow collector that checks where values are emitted from: collectContext is the context of the
 * coroutine that collects, which every emission's context must match.
 * Built over a downstream collector and a kotlin context (kotlinx's SafeCollector), it forwards
 * checked emissions downstream and refuses any after release.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CheckedCollector implements DataCollector, ContinuationFrame {
    public final Context2 collectContext;
    /** The collector that checked values go on to; null for the Context2 form. */
    public final DataCollector downstream;
    /** The collecting coroutine's context; null for the Context2 form. */
    public final CoroutineContext context;
    private boolean released;
    private Continuation<?> caller;

    public CheckedCollector(Context2 collectContext) {
        this.collectContext = collectContext;
        this.downstream = null;
        this.context = null;
    }

    public CheckedCollector(DataCollector downstream, CoroutineContext context) {
        this.collectContext = null;
        this.downstream = downstream;
        this.context = context;
    }

    /**
     * Emits downstream from the collecting coroutine only: the emitter's job must be active and its
     * dispatcher the collector's, and the collector must not be released yet.
     */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (released) {
            throw new IllegalStateException("Flow collector was released: emission of " + value + " after its action finished");
        }
        CoroutineContext current = continuation.getContext();
        JobKt.ensureActive(current);
        if (current.get(ContinuationInterceptor.Key) != context.get(ContinuationInterceptor.Key)) {
            throw new IllegalStateException("Flow invariant is violated: emission from another coroutine is detected. "
                    + "Collected in " + context + ", emitted in " + current);
        }
        caller = continuation;
        return downstream.emit(value, continuation);
    }

    /** After release, the action that owned this collector is over and emitting throws. */
    @Override
    public void release() {
        released = true;
        caller = null;
    }

    @Override
    public StackFrame callerFrame() {
        return caller instanceof StackFrame ? (StackFrame) caller : null;
    }

    /** A collector keeps no values for its coroutine. */
    @Override
    public Object find(FrameKey key) {
        return null;
    }
}
