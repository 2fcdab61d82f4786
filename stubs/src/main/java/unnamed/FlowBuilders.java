/*
 * Stand-in for Compose's snapshotFlow: fromSnapshot turns a state read (a StateFlow) into a
 * DataFlow that emits the current value and every later change.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static DataFlow fromSnapshot(StateFlow<?> state) {
        return new DataFlow() {
            @Override
            public Object collect(DataCollector collector, Continuation<Object> continuation) {
                return state.collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
            }
        };
    }
}
