/*
 * A shared flow with a replay buffer (kotlinx.coroutines' MutableSharedFlow under the name the code
 * uses): collectors get the last `replay` values and then every new one; when the buffer is full
 * the oldest value is dropped, so emitting never suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedBuffer implements MutableSharedFlow<Object> {
    private final MutableSharedFlow<Object> flow;

    public SharedBuffer(int replay) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.DROP_OLDEST);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }
}
