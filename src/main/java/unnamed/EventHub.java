/*
 * Where call-screen actions leave their requests: whether call events are taken (enabled) and
 * which call was last asked to open (its id), each as a state flow that observers read.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventHub {
    public final MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<String> openRequest = StateFlowKt.MutableStateFlow(null);

    public void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }

    /** Asks for the call with this id to be opened. */
    public void open(String callId) {
        openRequest.setValue(callId);
    }
}
