/*
 * Stand-in for Compose mutable snapshot state under the name some bodies use; it adds nothing to
 * SnapshotState but can also be observed as a flow (an ObservableValue) that follows its value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableValue extends SnapshotState<Object> implements ObservedState, ObservableValue {
    /** The flow that mirrors the value for collectors. */
    private final MutableStateFlow<Object> flow;

    public MutableValue(Object value) {
        super(value);
        flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public void setValue(Object newValue) {
        super.setValue(newValue);
        flow.setValue(newValue);
    }

    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!java.util.Objects.equals(getValue(), expect)) {
            return false;
        }
        setValue(update);
        return true;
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
    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
