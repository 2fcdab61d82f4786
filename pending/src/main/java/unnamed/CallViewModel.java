/*
 * What the call UI works on: the app's call sessions, the id of the call or group call whose
 * screen the user has open (null for none), and whether the app may show calls as pop-ups (the
 * answer to the last pop-up permission request; null before one was made).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallViewModel {
    public final ActiveSessionHolder sessions;
    public final MutableStateFlow focusedCallId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow popupAllowed = StateFlowKt.MutableStateFlow(null);

    public CallViewModel(ActiveSessionHolder sessions) {
        this.sessions = sessions;
    }

    /** Opens the screen of the call or group call with the id. */
    public void focus(String callId) {
        focusedCallId.setValue(callId);
    }
}
