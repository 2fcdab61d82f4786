/*
 * A call as the system's telecom service sees it (an android.telecom.Connection): the app's
 * actions for disconnecting, holding and activating it, the phase it is in (published on phase),
 * and the signals that it reached dialing or ringing and that it finished.
 */
package unnamed;

import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class TelecomConnection extends Connection {
    /** The direction of an incoming call. */
    public static final int DIRECTION_INCOMING = 1;
    /** The direction of an outgoing call. */
    public static final int DIRECTION_OUTGOING = 2;

    public final String logTag;
    public final Details callDetails;
    /**
     * Ends the call in the app: invoked with the DisconnectCause and a continuation, it returns the
     * result or the suspend marker.
     */
    public final Screen disconnectAction;
    /** Puts the call on hold in the app: invoked with a continuation. */
    public final Action holdAction;
    /** Makes the call active in the app: invoked with a continuation. */
    public final Action activateAction;
    /** The phase the connection is in; null before the first. */
    public final MutableStateFlow<ConnectionPhase> phase = StateFlowKt.MutableStateFlow(null);
    /** Where new phases are emitted; each one becomes the connection's phase. */
    public final PhaseUpdates phaseUpdates = new PhaseUpdates();
    /** Opens once the connection reached dialing or ringing. */
    public final Gate phaseReached = new Gate();
    /** Completes once the connection is disconnected. */
    public final CompletableDeferred<Unit> finished = CompletableDeferredKt.CompletableDeferred(null);

    public TelecomConnection(String logTag, int direction, Screen disconnectAction, Action holdAction, Action activateAction) {
        this.logTag = logTag;
        this.callDetails = new Details(direction);
        this.disconnectAction = disconnectAction;
        this.holdAction = holdAction;
        this.activateAction = activateAction;
    }

    /** Makes phase the connection's phase; dialing or ringing opens phaseReached. */
    public void updatePhase(ConnectionPhase phase) {
        this.phase.setValue(phase);
        if (phase == ConnectionPhase.DIALING || phase == ConnectionPhase.RINGING) {
            phaseReached.open();
        }
    }

    /** Tells telecom the connection was disconnected for cause, and releases it. */
    public void applyDisconnect(DisconnectCause cause) {
        setDisconnected(cause);
        destroy();
    }

    /** An action that failed without ending the call: it is logged. */
    public void reportFailure(Exception failure) {
        Log.w(logTag, "connection action failed", failure);
    }

    /** What the app knows of the call: its direction (DIRECTION_INCOMING or DIRECTION_OUTGOING). */
    public static final class Details {
        public final int direction;

        public Details(int direction) {
            this.direction = direction;
        }
    }

    /** The emitter of phaseUpdates, callable from a state machine. */
    public final class PhaseUpdates {
        /** Makes value (a ConnectionPhase) the connection's phase; it never suspends, so it returns Unit. */
        public Object emit(Object value, Object continuation) {
            updatePhase((ConnectionPhase) value);
            return Unit.INSTANCE;
        }
    }

    /** A signal that opens once and stays open, awaitable from a state machine. */
    public static final class Gate {
        private final CompletableDeferred<Unit> opened = CompletableDeferredKt.CompletableDeferred(null);

        public void open() {
            opened.complete(Unit.INSTANCE);
        }

        /**
         * Unit when open, else the suspend marker, and continuation (a kotlin Continuation) is
         * resumed once it opens.
         */
        public Object await(Object continuation) {
            return opened.await((Continuation) continuation);
        }
    }
}
