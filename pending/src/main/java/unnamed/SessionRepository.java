/*
 * The app's shared state and the entry to its jobs: the account session, the UI state that the
 * screens show, the call sessions and the links and call requests that arrive from outside.
 */
package unnamed;

import android.content.Context;

import rs.belsania.dozvon.crypto.DeviceKeyStore;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionRepository {
    public final Context context;
    /** The one-to-one call slots and the group call. */
    public ActiveSessionHolder sessions;
    /** The call id that a notification asked to open, if any. */
    public final MutableStateFlow callRequest = StateFlowKt.MutableStateFlow(null);
    /** A contact or invite link that the app was opened with, waiting to be handled. */
    public final MutableStateFlow pendingLink = StateFlowKt.MutableStateFlow(null);
    /** Whether a screen of the app is in front of the user. */
    public boolean visible;
    /** What the screens show: a CallScreenState. */
    public final y74 uiState = new y74(
            new CallScreenState(false, false, false, false, null, null, null, null, null, null));
    /** The id of the call the user is in, or null. */
    public final MutableStateFlow activeCallId = StateFlowKt.MutableStateFlow(null);
    /** Where the repository's own tasks run; they outlive any one screen. */
    public final fr0 scope = ku0.c(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /** The running registration check, cancelled when a new one starts; null before the first. */
    public ib2 syncJob;
    /** The ring of the current epoch: in which epoch it started and in which it was answered. */
    public final RingState ringState = new RingState();
    /** The number of the current ring epoch. */
    public int epoch;
    /** How many times the current ring was tried again; 0 on its first try. */
    public int retryCount;
    /** This device's group-call keys. */
    public final DeviceKeyStore keyStore;
    /**
     * A link the app was opened with while sign-up was unfinished or loading; the main screen hands
     * it to openLink once both are done.
     */
    public String pendingDeepLink;

    public SessionRepository(Context context) {
        this.context = context;
        this.keyStore = new DeviceKeyStore(context);
    }

    /** Starts task (a suspend lambda taking the scope) in the repository's scope. */
    public final ib2 launchTask(Screen task) {
        return ku0.P(scope, null, null, task, 3);
    }

    public final void openLink(String link) {
        pendingLink.setValue(link);
    }

    /** Drops the pending verification. */
    public final void cancelVerification() {
        CallScreenState state;
        do {
            state = (CallScreenState) uiState.getValue();
        } while (!uiState.compareAndSet(state, state.withVerification(null, false)));
    }

    /** Clears the error or notice that the alert shows. */
    public final void dismissError() {
        CallScreenState state;
        do {
            state = (CallScreenState) uiState.getValue();
        } while (!uiState.compareAndSet(state, state.withError(null, null)));
    }

    /** Brings the call the user is in back to its screen, as a request to open it. */
    public final void restoreCall() {
        Object callId = activeCallId.getValue();
        if (callId != null) {
            callRequest.setValue(callId);
        }
    }

    /** The app came to the front or left it; a configuration change is not a real leave. */
    public final void onVisibilityChanged(boolean visible, boolean changingConfigurations) {
        if (visible || !changingConfigurations) {
            this.visible = visible;
        }
    }
}
