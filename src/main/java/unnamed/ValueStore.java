/*
 * One observable value (a state flow) that can also be set only when it still holds an expected
 * value, so a request already pending is not overwritten.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueStore {
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Sets update only if the value is still expect; true when it was set. */
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
