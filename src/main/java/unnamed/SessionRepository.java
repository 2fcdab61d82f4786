/*
 * The app's shared state and the entry to its jobs: the account session, the UI state that the
 * screens show, the call sessions and the links and call requests that arrive from outside.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import rs.belsania.dozvon.crypto.DeviceKeyStore;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

public final class SessionRepository {
    public final Context context;
    /** The one-to-one call slots and the group call. */
    public final ActiveSessionHolder sessions;
    /** The signed-in session that the call sessions' API requests go through. */
    public final SessionHolder sessionHolder = new SessionHolder();
    /** The message socket to the server. */
    public final ConnectionManager connections;
    /** The call id that a notification asked to open, if any. */
    public final MutableStateFlow callRequest = StateFlowKt.MutableStateFlow(null);
    /** Whether a screen of the app is in front of the user. */
    public boolean visible;
    /** What the screens show: a CallScreenState, loading until the stored session is restored. */
    public final ObservableStateFlow uiState = new ObservableStateFlow(
            new CallScreenState(true, false, false, false, null, null, null, null, null, null));
    /** uiState as the Kotlin tasks read it, typed. */
    public final UiStateReader uiStateReader = new UiStateReader(uiState);
    /** uiStateReader under the name the lookup reads it by. */
    public final UiStateReader store = uiStateReader;
    /**
     * The names the phone's contacts give the accounts the contacts sync matched (user id to name);
     * empty before a sync.
     */
    public volatile java.util.Map contactNames = java.util.Collections.emptyMap();
    /** The last privacy change asked for, as a Pair of setting and who may see it; null before any. */
    public final MutableStateFlow privacyRequest = StateFlowKt.MutableStateFlow(null);
    /** The id of the call or group call whose screen the user has open, or null. */
    public final MutableStateFlow activeCallId = StateFlowKt.MutableStateFlow(null);
    /** Whether the app may show calls as pop-ups: the answer to the last request, null before one. */
    public final MutableStateFlow popupAllowed = StateFlowKt.MutableStateFlow(null);
    /** Where the repository's own tasks run; they outlive any one screen. */
    public final CoroutineScopeHolder scope = Coroutines.createCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /** The running registration check, cancelled when a new one starts; null before the first. */
    public Job syncJob;
    /** Set while a diagnostics run is under way, so it is not started twice. */
    public final RunFlag enabledFlag = new RunFlag();
    /** The ring of the current epoch: in which epoch it started and in which it was answered. */
    public final RingState ringState = new RingState();
    /** The number of the current ring epoch. */
    public int epoch;
    /** How many times the current ring was tried again; 0 on its first try. */
    public int retryCount;
    /** This device's group-call keys. */
    public final DeviceKeyStore keyStore;
    /**
     * The signed-in session whose token authorizes API requests (and with it the calls' TURN
     * credentials); null while signed out.
     */
    public volatile ApiSession callSession;

    /** The signed-in session's API token; null while signed out. */
    public final String getAccessToken() {
        ApiSession session = callSession;
        return session != null ? session.token : null;
    }
    /**
     * A link the app was opened with while sign-up was unfinished or loading; the main screen hands
     * it to openLink once both are done.
     */
    public String pendingDeepLink;
    /** The account action (submitAuth) being verified and sent, with its checked form; null when none. */
    public PendingAuth formState;
    /** The token the server gave for the pending action's verified phone code; null before that. */
    public String codeSent;
    /** Whether the pending action's phone code was verified. */
    public boolean pendingCode;
    /** The app's stored settings: the server, the stored session and what the server allowed. */
    public final SharedPreferences preferences;
    /** The stored server and signed-in session. */
    public final SessionStore sessionStore;
    /** Finishes once the repository is set up; session restore waits for it. */
    public final CompletableDeferred startupTask = CompletableDeferredKt.CompletableDeferred(null);
    /** The signed-in account's id; null while there is none. */
    public volatile String accountId;
    /** What the restored session allows. */
    public final SessionFlags flags = new SessionFlags();
    /** For which accounts the contacts were uploaded. */
    public final ContactsUploadTracker uploadTracker;
    /** The server's bandwidth limits for calls; null when there are none. */
    public volatile BandwidthLimits bandwidthLimits;
    /** The server's group video setting; null while group video is off. */
    public volatile GroupVideoConfig groupVideoConfig;
    /** The periodic contacts upload. */
    public final ContactsSync contactsSync = new ContactsSync();
    /** How often contacts are uploaded while sync is on (ms): once a day. */
    public Long contactsSyncInterval = 24L * 60 * 60 * 1000;
    /** How long scheduleCallPoll waits before it looks for a ringing call. */
    public static final long CALL_POLL_DELAY_MS = 2000L;
    /** The pending look of scheduleCallPoll. */
    public final DelayedTask callPoll = new DelayedTask(scope, (byte) 0);

    /** The job of the diagnostics run under way, set by what runs it; a finished job while none runs. */
    public volatile kotlinx.coroutines.Job diagnosticsJob = finishedJob();
    /** The call log (CallRecord), newest first, as far as it was loaded; empty before that. */
    public final MutableStateFlow history = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    /** Where the next, older page of the call log starts (the server's next_before); null at its end. */
    public volatile String historyNextBefore;
    /** The verification asked to be confirmed, or null. */
    public final MutableStateFlow confirmRequest = StateFlowKt.MutableStateFlow(null);
    /** The id of the member asked to be removed, or null. */
    public final MutableStateFlow memberRemoveRequest = StateFlowKt.MutableStateFlow(null);
    /** Call-screen requests: taking call events on or off, and opening a call by id. */
    public final EventHub eventHub = new EventHub();
    /** The call id the debug view was asked to show; set only while none is pending. */
    public final ValueStore debugState = new ValueStore();
    /** Counts push token changes; push registration runs again for the signed-in account when it moves. */
    public final MutableStateFlow pushTokenVersion = StateFlowKt.MutableStateFlow(0);
    /** How far this device's push registration got (CallMonitor kind 3 reports to it). */
    public final RegistrationTracker pushTracker = new RegistrationTracker();

    public SessionRepository(Context context) {
        this.context = context;
        this.keyStore = new DeviceKeyStore(context);
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        this.sessionStore = new SessionStore(preferences);
        HostCache.server = preferences.getString("server", null);
        this.uploadTracker = new ContactsUploadTracker(preferences);
        this.connections = new ConnectionManager(scope::getCoroutineContext, () -> null, () -> null);
        // What the socket tells of the account ("new_login": it signed in on another device) shows as the notice.
        this.connections.listener = notice -> {
            CallScreenState state;
            do {
                state = (CallScreenState) uiState.getValue();
            } while (!uiState.compareAndSet(state, state.withError(null, (String) notice)));
            return kotlin.Unit.INSTANCE;
        };
        this.sessions = new ActiveSessionHolder(context, scope::getCoroutineContext, sessionHolder, connections,
                sessionHolder, () -> null, contact -> contact, user -> user, lazy(() -> accountId), keyStore,
                CameraSource::new, lazy(() -> groupVideoConfig != null ? new VideoProfile(groupVideoConfig.limit) : null),
                sessionHolder, () -> null);
        SessionRepositoryCallsKt.routeSignals(this);
        SessionRepositoryCallsKt.followPushToken(this);
        SessionRepositoryCallsKt.followConnection(this);
        // The session stored by the last run is restored (or the app shows itself signed out).
        launchTask(new SessionCoroutine(this, context.getApplicationContext(), (byte) 0));
        startupTask.complete(kotlin.Unit.INSTANCE);
    }

    /** Starts task (a suspend lambda taking the scope) in the repository's scope. */
    public final Job launchTask(Screen task) {
        return CoroutineBuilders.launch(scope, null, null, task, 3);
    }

    /** Starts task (a suspend function taking only its continuation) in the repository's scope. */
    public final Job launchTask(Function1 task) {
        return CoroutineBuilders.launch(scope, null, null, (taskScope, continuation) -> task.invoke(continuation), 3);
    }

    /**
     * Runs job (a suspend function taking only its continuation) in the repository's scope once
     * the signed-in session is set up and in use: at once when it already is.
     */
    public final Job runWhenConnected(Action job) {
        return launchTask(new ConnectedTask(this, job, null));
    }

    /**
     * Looks again, in a moment, whether a call is ringing in: if the ring epoch is still the same
     * then and uiState shows an incoming call, that call's screen is asked for. A new schedule
     * replaces a pending one.
     */
    public final void scheduleCallPoll() {
        callPoll.schedule(epoch, scheduled -> (Integer) scheduled == epoch, CALL_POLL_DELAY_MS, scheduled -> {
            String incoming = ((CallScreenState) uiState.getValue()).incomingCall;
            if (incoming != null) {
                callRequest.setValue(incoming);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A client for the server's API that signs its authorized requests with the current session. */
    public final ApiClient createApiClient() {
        ApiSession session = callSession;
        return new ApiClient(new ServerClient(session != null ? session.token : null));
    }

    /** Opens the screen of the call or group call with the id. */
    public final void focus(String callId) {
        activeCallId.setValue(callId);
    }

    /**
     * Opens the person a contact link names, as pasting it into Find does: once the lookup selects
     * them, ready asks the main screen to open their card. Until the user is signed in, the link
     * waits in pendingDeepLink, which the session's follow-up (SessionSyncTask) hands back here then.
     * Other data, such as the dozvon-call: URI of a call notification's answer, carries no contact code
     * (c) and is left alone.
     */
    public final void openLink(String link) {
        CallScreenState state = (CallScreenState) uiState.getValue();
        if (UriParams.query(link, "c") == null) {
            return;
        }
        if (!state.loggedIn || state.loading) {
            pendingDeepLink = link;
            return;
        }
        SessionRepositoryContactsKt.lookup(this, link, () -> {
            CallScreenState current;
            do {
                current = (CallScreenState) uiState.getValue();
            } while (!uiState.compareAndSet(current, CallScreenState.copy$default(current, false, null, false, null, null, null,
                    null, null, null, null, null, 0L, false, null, null, 0L, 0L, null, null, null, null, null, null, true, false,
                    null, null, null, false, false, null, ~(1 << 25), 3)));
            return kotlin.Unit.INSTANCE;
        });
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

    /** Asks to sign in with the form's phone number (in its region) and password. */
    public final void login(AuthForm form) {
        submitAuth("login", form);
    }

    /** Asks for an account action with the form ("login", "register", "reset_password" or "change_phone"). */
    public final void submitAuth(String action, AuthForm form) {
        SessionRepositoryAuthKt.startAccountAction(this, action, form);
    }

    /** Asks to change who may call ("calls") or see a part of the profile ("phone", "last_seen", "photo", "about"). */
    public final void updatePrivacy(String setting, String visibility) {
        privacyRequest.setValue(new kotlin.Pair(setting, visibility));
        SessionRepositorySettingsKt.savePrivacy(this, setting, visibility);
    }

    /** Leaves the screen of the finished sign-up for the app. */
    public final void finishRegistration() {
        CallScreenState state;
        do {
            state = (CallScreenState) uiState.getValue();
        } while (!uiState.compareAndSet(state, state.withRegistered(false, "")));
    }

    /** Makes the person the one the person screen shows. */
    public final void selectPerson(ContactInfo person) {
        CallScreenState state;
        do {
            state = (CallScreenState) uiState.getValue();
        } while (!uiState.compareAndSet(state, state.withSelectedPerson(person)));
    }

    /** selectPerson under the name the contact tasks use. */
    public final void setSelectedContact(ContactInfo person) {
        selectPerson(person);
    }

    /** Shows the person a lookup found on the person screen. */
    public final void applyLookup(LookupResult result) {
        selectPerson(result.person);
    }

    /** Blocks the person the person screen shows, or unblocks them if they are blocked. */
    public final void blockPerson() {
        SessionRepositoryContactsKt.toggleBlock(this);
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

    /** Starts a diagnostics run, unless one is under way. */
    public final void diagnostics() {
        if (!diagnosticsJob.isActive()) {
            diagnosticsJob = SessionRepositorySettingsKt.runDiagnostics(this);
        }
    }

    /** Makes a new invite and reloads the list. */
    public final void createInvite() {
        SessionRepositoryAuthKt.runAccountAction(this, new SessionCoroutine(this));
    }

    /** Loads the next, older page of the history. */
    public final void moreHistory() {
        SessionRepositorySettingsKt.loadHistory(this, true);
    }

    /** Asks to check the typed verification code. */
    public final void verifyCode(String code) {
        SessionRepositoryAuthKt.runAccountAction(this, new ContactActionCoroutine(2, this, code));
    }

    /** Asks to send a new verification code by the channel ("sms", "voice" or "call"). */
    public final void resendCode(String channel) {
        SessionRepositoryAuthKt.resendPhoneCode(this, channel);
    }

    /** Asks to confirm the pending verification, when there is one. */
    public final void confirmVerification() {
        String verification = ((CallScreenState) uiState.getValue()).verification;
        if (verification != null) {
            confirmRequest.setValue(verification);
        }
    }

    /** Asks to remove the member. */
    public final void removeMember(Member member) {
        memberRemoveRequest.setValue(member.id);
    }

    /** Revokes the invite and reloads the list. */
    public final void revokeInvite(Invite invite) {
        SessionRepositoryAuthKt.runAccountAction(this, new ContactActionCoroutine(0, this, invite.id));
    }

    /** A value that initializer computes on its first read. */
    private static LazyValue lazy(kotlin.jvm.functions.Function0 initializer) {
        LazyValue value = new LazyValue();
        value.initializer = initializer;
        value.value = TaggedObject.UNINITIALIZED;
        return value;
    }

    /** A job that has already finished. */
    private static kotlinx.coroutines.Job finishedJob() {
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        job.complete();
        return job;
    }
}
