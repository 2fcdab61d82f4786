/*
 * Runs the call-handling service: it keeps a foreground call notification in step with the call
 * manager's state and starts a screen for each call that has not yet been launched. Intents arrive
 * in onStartCommand, either as "push" payloads parsed into a Command or as "answer" and "hangup"
 * actions from the notification. After handling them, the service refreshes the notification with
 * updateNotification and then calls startNextCall. A group call, when one is active, takes
 * precedence over the individual sessions. The launching flag and handledCallIds are shared by
 * these methods. Launched work runs in serviceScope, which onDestroy cancels.
 */
package rs.belsania.dozvon.calls;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telecom.PhoneAccount;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rs.belsania.dozvon.AnswerCallActivity;
import rs.belsania.dozvon.DozvonApplication;
import rs.belsania.dozvon.MainActivity;
import rs.belsania.dozvon.R;

import unnamed.ActiveSessionHolder;
import unnamed.TelecomNames;
import unnamed.GroupUi;
import unnamed.EmptyStats;
import kotlin.coroutines.CoroutineContext;
import unnamed.NotificationFactory;
import unnamed.Command;
import unnamed.ArrayUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CameraCallback;
import unnamed.CoroutineScopeHolder;
import unnamed.TelecomAccount;
import unnamed.SynchronizedLazy;
import unnamed.CallSession;
import unnamed.StringKey;
import unnamed.Maps;
import unnamed.Coroutines;
import unnamed.NotificationBuilder;
import unnamed.Call;
import unnamed.Collections2;
import unnamed.ComparisonUtils;
import unnamed.CollectionsUtil;
import unnamed.ResumableTask;
import kotlinx.coroutines.Dispatchers;
import unnamed.CallStyle;
import unnamed.FlowUtils;
import unnamed.ContextFactory;
import unnamed.CommandParser;
import unnamed.MapBuilder;
import unnamed.ResultHolder;
import unnamed.CallContext;
import unnamed.Strings;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Characters;

/**
 * Foreground service that keeps the call notification up to date and launches the
 * answer screen for the next call that has not been handled yet.
 */
public final class CallService extends Service {
    public static final int UNSET_CAMERA = 0;

    /**
     * Cached by getTelecomAccount; stays null until that method first registers an account.
     */
    public TelecomAccount telecomAccount;
    /**
     * Set to true just before a launch task starts; while it is true, startNextCall returns
     * without doing anything.
     */
    public boolean launching;
    public final CoroutineScopeHolder serviceScope;
    /**
     * Ids of session and group calls that already had a launch task started. The code shown only
     * adds to this set, so each id is launched at most once for the life of this service instance.
     */
    public final LinkedHashSet<String> handledCallIds;
    /**
     * Computed once on first getValue and read as a Boolean in updateNotification to decide
     * whether the camera foreground type may be requested.
     */
    public final SynchronizedLazy cameraAvailable;

    public CallService() {
        CoroutineContext job = ContextFactory.createJob();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Every task started with Coroutines.launch on this scope is cancelled together when
        // onDestroy cancels the scope.
        serviceScope = Coroutines.createCoroutineScope(FlowUtils.plus(job, Dispatchers.getMain().getImmediate()));
        handledCallIds = new LinkedHashSet<>();
        CameraCallback cameraCheck = new CameraCallback(this, (byte) 12);
        cameraAvailable = new SynchronizedLazy(cameraCheck);
    }

    /**
     * Reads the current value of the session's state flow, so the answer reflects only the moment
     * of the call. A session with no state compares a null id against call.id.
     */
    public static final boolean isSameCall(CallSession session, Call call) {
        Call state = session.state.getValue();
        return ComparisonUtils.areEqual(state != null ? state.id : null, call.id);
    }

    /**
     * Same comparison for the group session, using its state flow and the GroupUi id.
     */
    public static final boolean isSameCallState(CallContext session, GroupUi state) {
        GroupUi current = (GroupUi) session.state.getValue();
        return ComparisonUtils.areEqual(current != null ? current.id : null, state.id);
    }

    /**
     * The request code is the hash of "hangup/" plus the id, and the data URI is per call, so two
     * calls never share one PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras, and the
     * intent returns to onStartCommand as the "hangup" action.
     */
    public final PendingIntent hangupIntent(String callId) {
        Intent setData = new Intent(this, CallService.class).setAction("hangup").setData(Uri.parse("dozvon-call:" + callId + "/hangup"));
        return PendingIntent.getService(this, ("hangup/" + callId).hashCode(), setData.putExtra("call_id", callId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Fails with a ClassCastException if the application object is not a DozvonApplication.
     */
    public final ActiveSessionHolder getCallManager() {
        Application application = getApplication();
        return ((DozvonApplication) application).getSessionRepository().sessions;
    }

    /**
     * Builds and registers the phone account on first use only, then caches it. The capability
     * bits depend on the Characters checks. For example, without transactional support and with
     * neither extension, the value passed is 2048.
     */
    public final TelecomAccount getTelecomAccount() {
        TelecomAccount account = telecomAccount;
        if (account == null) {
            account = new TelecomAccount(this);
            String telecomName = TelecomNames.NAME;
            Characters.requireSdk();
            PhoneAccount.Builder builder = PhoneAccount.builder(account.getHandle(), "Telecom-Jetpack");
            int capabilities;
            if (Characters.isTransactionalSupported()) {
                capabilities = 264192;
            } else {
                capabilities = 2048;
            }
            // Each supported extension ORs extra bits into whichever base value was chosen above.
            if (Characters.hasExtension(2, 2)) {
                capabilities |= 0x408;
            }
            builder.setCapabilities(Characters.hasExtension(4, 2) ? capabilities | 0x80000 : capabilities);
            Bundle extras = new Bundle();
            extras.putBoolean("isCoreTelecomAccount", true);
            builder.setExtras(extras);
            PhoneAccount phoneAccount = builder.build();
            // Registration happens before caching, so if it throws, the field stays null and the
            // next call tries again.
            account.telecomManager.registerPhoneAccount(phoneAccount);
            telecomAccount = account;
        }
        return account;
    }

    /**
     * A blank or null title falls back to "Dozvon", but only for the CallStyle person key;
     * contentTitle still uses rawTitle. Each of the three PendingIntents gets its own prefixed
     * request code, so the open, answer and hangup intents of one call do not overwrite each
     * other.
     */
    public final Notification buildNotification(String callId, String rawTitle, String brief, boolean incoming) {
        String title = Strings.isNullOrBlank(rawTitle) ? "Dozvon" : rawTitle;
        StringKey stringKey = new StringKey();
        stringKey.key = title;
        Intent putExtraCallerName = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("incoming_call", incoming).putExtra("call_id", callId);
        PendingIntent contentIntent = PendingIntent.getActivity(this, ("open/" + callId).hashCode(), putExtraCallerName, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent putExtra = new Intent(this, AnswerCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).setAction("rs.belsania.dozvon.ANSWER_CALL").putExtra("call_id", callId);
        // The per-call data URI keeps answer intents for different calls distinct, even though
        // they share one action.
        PendingIntent fullScreenIntent = PendingIntent.getActivity(this, ("answer/" + callId).hashCode(), putExtra.setData(Uri.parse("dozvon-call:" + callId + "/answer")), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(this, "calls");
        builder.notification.icon = 2131165293;
        builder.contentIntent = contentIntent;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(rawTitle);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.category = "call";
        if (brief != null) {
            builder.contentText = NotificationBuilder.limitCharSequenceLength(brief);
        }
        CallStyle style;
        // Incoming calls get a style built with the hangup intent as decline and the answer-screen
        // intent. Other calls get a style holding only the hangup intent.
        if (incoming) {
            PendingIntent declineIntent = hangupIntent(callId);
            Objects.requireNonNull(fullScreenIntent, "answerIntent is required");
            style = new CallStyle(1, stringKey, null, declineIntent, fullScreenIntent);
        } else {
            PendingIntent hangUp = hangupIntent(callId);
            style = new CallStyle(2, stringKey, hangUp, null, null);
        }
        builder.setStyle(style);
        // On Android 14 and later, the full-screen intent is set only when the system allows it.
        // The intent used here is contentIntent, which opens MainActivity; the answer intent is
        // passed only to the call style.
        if (incoming && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || getSystemService(NotificationManager.class).canUseFullScreenIntent())) {
            builder.fullScreenIntent = contentIntent;
            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        }
        builder.priority = Notification.PRIORITY_MAX;
        return builder.build();
    }

    /**
     * Picks the first active session whose call id is not yet handled and falls back to the group
     * call only when no such session exists. The id is recorded and launching is set before the
     * launch, so a repeated call cannot start a second task for the same call. Example: sessions A
     * (active, id handled), B (inactive) and C (active, new id) select C.
     */
    public final void startNextCall() {
        if (!this.launching) {
            CallSession nextSession = null;
            ArrayList sessions = getCallManager().calls;
            for (Object element : sessions) {
                CallSession session = (CallSession) element;
                if (!session.isActive()) {
                    continue;
                }
                Call state = session.state.getValue();
                if (state != null && !this.handledCallIds.contains(state.id)) {
                    nextSession = session;
                    break;
                }
            }
            CallSession session2 = nextSession;
            if (session2 == null) {
                CallContext group = getCallManager().callContext;
                GroupUi state = (GroupUi) group.state.getValue();
                if (state != null) {
                    // The group call is used only if it is active and its id is new; otherwise the
                    // method returns with nothing launched.
                    if (!group.isActive() || this.handledCallIds.contains(state.id)) {
                        state = null;
                    }
                    if (state == null) {
                        return;
                    }
                    this.handledCallIds.add(state.id);
                    this.launching = true;
                    // The task receives the group call data and its group session. It runs on
                    // serviceScope, so it stops if the service is destroyed.
                    Coroutines.launch(this.serviceScope, null, null, new ResumableTask(this, state, group, null, (byte) 8), 3);
                    return;
                }
                return;
            }
            Call call = session2.state.getValue();
            if (call == null) {
                return;
            }
            this.handledCallIds.add(call.id);
            this.launching = true;
            Coroutines.launch(this.serviceScope, null, null, new ResumableTask(this, call, session2, null, (byte) 7), 3);
        }
    }

    /**
     * Shows an active group call if there is one, otherwise the manager's active session. If
     * neither exists, the method changes nothing.
     */
    public final void updateNotification() {
        GroupUi groupState = (GroupUi) getCallManager().callContext.state.getValue();
        if (groupState != null && !getCallManager().callContext.isActive()) {
            groupState = null;
        }
        SynchronizedLazy cameraAvailable = this.cameraAvailable;
        if (groupState != null) {
            boolean isIncoming = ComparisonUtils.areEqual(groupState.phase, "incoming");
            int sdk = Build.VERSION.SDK_INT;
            int type2;
            // From API R, an unanswered incoming call is typed phone-call only, while any other
            // phase adds the microphone type. Below R the type is 0.
            if (sdk >= Build.VERSION_CODES.R) {
                type2 = (isIncoming ? 0 : ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) | ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
            } else {
                type2 = 0;
            }
            Notification notification = buildNotification(groupState.id, MapBuilder.displayName(this, groupState), getString(groupState.video ? R.string.call_ongoing_video : R.string.call_ongoing_audio), isIncoming);
            boolean useCamera2;
            // The camera type needs API R or later, camera availability, the camera switched on in
            // the call and a granted CAMERA permission (0 means granted).
            if (sdk < Build.VERSION_CODES.R || !(Boolean) cameraAvailable.getValue() || !groupState.cameraOn || checkSelfPermission("android.permission.CAMERA") != 0) {
                useCamera2 = false;
            } else {
                useCamera2 = true;
            }
            int typeWithCamera = type2 | (useCamera2 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0);
            // If starting with the camera type throws, the service starts again without it. A
            // failure without the camera type is rethrown.
            try {
                ResultHolder.startForeground(this, notification, typeWithCamera);
            } catch (RuntimeException e) {
                // Retry without the camera type if the system refuses it
                if (!useCamera2) {
                    throw e;
                }
                ResultHolder.startForeground(this, notification, type2);
            }
            getSystemService(NotificationManager.class).cancel(1002);
            return;
        }
        CallSession active = getCallManager().activeSession();
        MutableStateFlow activeState;
        Call callState;
        if (active != null && (activeState = active.state) != null) {
            callState = (Call) activeState.getValue();
        } else {
            callState = null;
        }
        if (callState != null) {
            String callId = callState.id;
            // A session call counts as incoming only while it is unanswered and its direction is
            // "incoming".
            boolean isIncoming2 = !callState.finished && callState.status.equals("incoming");
            int sdk = Build.VERSION.SDK_INT;
            int type3;
            if (sdk >= Build.VERSION_CODES.R) {
                type3 = (isIncoming2 ? 0 : ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) | ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
            } else {
                type3 = 0;
            }
            boolean useCamera = false;
            // The camera is considered only from API R onward and only when the lazy availability
            // check returned true.
            if (sdk >= Build.VERSION_CODES.R && (Boolean) cameraAvailable.getValue()) {
                ActiveSessionHolder manager = getCallManager();
                CallContext callCtx = manager.callContext;
                ArrayList sessions = manager.calls;
                // Camera is wanted if any session can use it, otherwise if the active group call has it on
                boolean wantsCamera = false;
                for (Object element : sessions) {
                    Call it = ((CallSession) element).state.getValue();
                    if (it != null && it.cameraRequested) {
                        wantsCamera = true;
                        break;
                    }
                }
                if (!wantsCamera && callCtx.isActive()) {
                    GroupUi callData = (GroupUi) callCtx.state.getValue();
                    wantsCamera = callData != null && callData.cameraOn;
                }
                useCamera = wantsCamera && checkSelfPermission("android.permission.CAMERA") == 0;
            }
            // The extra text is shown only for an incoming call whose microphone is blocked.
            String brief = isIncoming2 && callState.micBlocked ? getString(R.string.call_answer_mic_blocked) : null;
            Notification notification2 = buildNotification(callId, callState.contact.displayName(), brief, isIncoming2);
            int typeWithCamera = type3 | (useCamera ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0);
            try {
                ResultHolder.startForeground(this, notification2, typeWithCamera);
            } catch (RuntimeException e) {
                if (!useCamera) {
                    throw e;
                }
                ResultHolder.startForeground(this, notification2, type3);
            }
            // Gathers the non-null call states of all sessions so that a second unanswered
            // incoming call, other than the one shown, can get its own notification under id 1002.
            ArrayList sessions2 = getCallManager().calls;
            ArrayList<Call> arrayList = new ArrayList<>();
            for (Object element : sessions2) {
                Call it2 = ((CallSession) element).state.getValue();
                if (it2 != null) {
                    arrayList.add(it2);
                }
            }
            // Another unanswered incoming call gets its own notification
            Call incoming = null;
            for (Call element2 : arrayList) {
                if (!element2.id.equals(callId) && !element2.finished && element2.status.equals("incoming")) {
                    incoming = element2;
                    break;
                }
            }
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (incoming != null) {
                // The secondary notification is built as incoming, so it carries its own decline
                // and answer actions.
                nm.notify(1002, buildNotification(incoming.id, incoming.contact.displayName(), incoming.micBlocked ? getString(R.string.call_answer_mic_blocked) : null, true));
                return;
            } else {
                nm.cancel(1002);
                return;
            }
        }
    }

    /**
     * Returns null, so the service cannot be bound and runs only through start intents.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // The "calls" channel is created here so that it exists before any notification is built
        // for it.
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("calls", getString(R.string.calls_channel_name), NotificationManager.IMPORTANCE_HIGH));
    }

    @Override
    public final void onDestroy() {
        getSystemService(NotificationManager.class).cancel(1002);
        Coroutines.cancel(this.serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // For "push" intents, every extra is copied as a string; a missing or non-string value
        // becomes "". The map capacity is at least 16.
        if (ComparisonUtils.areEqual(intent != null ? intent.getAction() : null, "push")) {
            BaseBundle pushBundle = intent.getExtras();
            Map pushPayload = null;
            if (pushBundle != null) {
                Set<String> keys = pushBundle.keySet();
                if (keys != null) {
                    int capacity = Maps.mapCapacity(CollectionsUtil.collectionSizeOrDefault(keys, 10));
                    pushPayload = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (String key : keys) {
                        String string = intent.getStringExtra(key);
                        if (string == null) {
                            string = "";
                        }
                        pushPayload.put(key, string);
                    }
                }
            }
            // An empty payload is parsed as EmptyStats.INSTANCE. A null command stops the service
            // only when the manager has no active calls.
            Command command = CommandParser.parse(pushPayload == null ? EmptyStats.INSTANCE : pushPayload);
            if (command != null) {
                ActiveSessionHolder manager = getCallManager();
                String callId = command.callId;
                ArrayList sessions = manager.calls;
                // A call id that a session already holds only needs the notification refreshed.
                for (Object element : sessions) {
                    if (((CallSession) element).isKnownCallId(callId)) {
                        updateNotification();
                        return Service.START_NOT_STICKY;
                    }
                }
                if (!manager.callContext.isKnownCall(callId)) {
                    // A call id known to neither sessions nor the group starts a task. If the
                    // manager is inactive, a placeholder notification first puts the service in
                    // the foreground before that asynchronous task runs.
                    if (!getCallManager().isActive()) {
                        ResultHolder.startForeground(this, NotificationFactory.placeholder(this, false), Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL : 0);
                    }
                    Coroutines.launch(serviceScope, null, null, new ResumableTask(this, command, null, (byte) 6), 3);
                    return Service.START_NOT_STICKY;
                }
                updateNotification();
                return Service.START_NOT_STICKY;
            } else if (!getCallManager().isActive()) {
                stopSelf();
                return Service.START_NOT_STICKY;
            }
        } else if (!getCallManager().isActive()) {
            stopSelf();
            return Service.START_NOT_STICKY;
        } else {
            String callId = intent != null ? intent.getStringExtra("call_id") : null;
            // "answer" and "hangup" are acted on only for a call id that has a session or that the
            // manager reports as known; otherwise they are dropped. Any other action, including
            // null, goes straight to the refresh.
            if (!Collections2.contains(ArrayUtils.asList(new String[]{"answer", "hangup"}), intent != null ? intent.getAction() : null) || getCallManager().findSession(callId) != null || getCallManager().isCurrentCall(callId)) {
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    // Switches on the action's hash code, and each case confirms the exact string
                    // with equals.
                    switch (action.hashCode()) {
                        case -1412808770:
                            if (action.equals("answer")) {
                                // Answering falls through to the notification refresh and
                                // startNextCall. Hanging up returns at once without refreshing.
                                getCallManager().answer(callId, false);
                                break;
                            }
                            break;
                        case -1224574323:
                            if (action.equals("hangup")) {
                                getCallManager().hangUp(callId);
                                return Service.START_NOT_STICKY;
                            }
                            break;
                    }
                }
                updateNotification();
                startNextCall();
                return Service.START_NOT_STICKY;
            }
        }
        // Every path returns START_NOT_STICKY, so the system does not restart the service after
        // killing it.
        return Service.START_NOT_STICKY;
    }
}
