/*
 * A read-only state flow that another flow feeds (what FlowUtils.stateIn builds): value is the
 * latest value, and collecting it gets the current value and every change.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateReader implements StateFlow {
    private final StateFlow flow;

    public StateReader(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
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
        return "StateReader(" + flow.getValue() + ")";
    }
}
