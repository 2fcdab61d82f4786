/*
 * The state of one call as it changes: a kotlinx.coroutines state flow of Call values (null before
 * the call starts).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallStateFlow {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);

    /** The call as it is now. */
    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object call) {
        flow.setValue(call);
    }
}
