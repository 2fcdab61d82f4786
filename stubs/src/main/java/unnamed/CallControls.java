/*
 * Stand-in for androidx core-telecom CallControlScope: what the app's block passed to addCall works
 * through while the call lasts. It is the call's coroutine scope (ended when the call
 * disconnects), tells the telecom system that the call became active, went on hold, was answered
 * or disconnected, and publishes the system's microphone mute state in isMuted.
 */
package unnamed;

import android.telecom.DisconnectCause;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallControls implements CoroutineScope {
    public final TelecomConnection connection;
    private final CoroutineContext context;
    /** The microphone mute state as the system reports it. */
    public final MutableStateFlow<Boolean> isMuted = StateFlowKt.MutableStateFlow(false);

    public CallControls(TelecomConnection connection, CoroutineContext context) {
        this.connection = connection;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The call is active (connected or taken off hold). */
    public boolean setActive() {
        if (connection.finished.isCompleted()) {
            return false;
        }
        connection.setActive();
        connection.updatePhase(ConnectionPhase.ACTIVE);
        return true;
    }

    /** The call is on hold. */
    public boolean setInactive() {
        if (connection.finished.isCompleted()) {
            return false;
        }
        connection.setOnHold();
        connection.updatePhase(ConnectionPhase.INACTIVE);
        return true;
    }

    /** The incoming call was answered in the app as callType (1 audio, 2 video). */
    public boolean answer(int callType) {
        return setActive();
    }

    /** The call ended in the app; the telecom system lets it go. */
    public boolean disconnect(DisconnectCause cause) {
        if (connection.finished.isCompleted()) {
            return false;
        }
        connection.applyDisconnect(cause);
        connection.finished.complete(kotlin.Unit.INSTANCE);
        return true;
    }
}
