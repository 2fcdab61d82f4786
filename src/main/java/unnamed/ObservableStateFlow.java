/*
 * The app's mutable state flow: a real kotlinx MutableStateFlow that everything is delegated to,
 * so Kotlin code can collect it; it is also an ObservableValue, as composable bodies hand it on as one.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a kotlinx MutableStateFlow created from the initial value and forwards every read, write,
 * emission and collection to it. This object therefore behaves as that flow while also serving as
 * an ObservableValue. All state lives in the inner flow, so setValue, compareAndSet and emit all
 * change the one value that collectors see.
 */
public final class ObservableStateFlow implements MutableStateFlow, ObservableValue {
    /**
     * This is the only state, and every override goes through it, so collecting this object is
     * collecting this flow.
     */
    private final MutableStateFlow flow;

    public ObservableStateFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object update) {
        // Sets update only when the current value equals expected, which lets callers loop on it
        // for an atomic read-modify-write.
        return flow.compareAndSet(expected, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        // Shows the value current at the call, e.g. ObservableStateFlow(3) for a flow holding 3.
        return "ObservableStateFlow(" + flow.getValue() + ")";
    }
}
