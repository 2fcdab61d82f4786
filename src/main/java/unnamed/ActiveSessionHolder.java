/*
 * Coordinates two CallSession slots and one CallContext. The constructor builds both slots around
 * a shared audio session, task and session holders. It then builds a CallContext that reads the slot
 * list, derives activeState and ringingState from the two slots' state flows in appScope, and
 * launches background jobs. Public commands first ask whether the CallContext owns the call,
 * through isCurrentCall or isActive. Otherwise they route to a slot found by call id, or to
 * activeSession.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import rs.belsania.dozvon.crypto.DeviceKeyStore;
import kotlinx.coroutines.flow.SharingStarted;

public final class ActiveSessionHolder {
    public final ApplicationScope appScope;
    public final StateReader activeState;
    /**
     * A fixed list of exactly two slots. startCall always uses index 0, and the combined flows
     * read indexes 0 and 1.
     */
    public final ArrayList calls;
    public final Context context;
    public final CallContext callContext;
    public final ConnectionManager connections;

    public final StateReader ringingState;

    public ActiveSessionHolder(Context context, ApplicationScope appScope, SessionHolder dispatcher, ConnectionManager connections, SessionHolder appDispatcher, ValueSource deviceIdSource, ContactRepository eventSink, UserResolver userResolver, LazyValue ioDispatcher, DeviceKeyStore deviceKeyStore, Provider configRef, LazyValue configRef2, SessionHolder serviceDispatcher, ValueSource secondarySource) {
        AudioSession handlerHolder = new AudioSession(context);
        this.context = context;
        this.appScope = appScope;
        this.connections = connections;
        ArrayList<CallSession> slots = new ArrayList<>();
        Subject subject = new Subject();
        StatefulTask statefulTask = new StatefulTask(subject, this, dispatcher, (byte) 5);
        DataHolder dataHolder = new DataHolder();
        int i = 0;
        // Each slot gets a SessionIndexer with its own index and the shared dataHolder.
        // dataHolder.value is filled with the CallContext only after both slots exist, because the
        // context itself takes checks over this.calls.
        while (i < 2) {
            CallSession callSession = new CallSession(this.context, this.appScope, dispatcher, this.connections, appDispatcher, eventSink, new CallAudioManager(this.context, handlerHolder, new SessionIndexer(dataHolder, slots, i)), statefulTask, configRef, new CallLog((byte) 9), serviceDispatcher);
            slots.add(callSession);
            i++;
        }
        this.calls = slots;
        DeviceKeys cryptorObserver = new DeviceKeys(deviceKeyStore, deviceIdSource);
        // Built after this.calls is assigned, because both AnyActiveCheck instances receive the
        // finished slot list.
        CallContext callContext = new CallContext(this.appScope, new ServiceHolder(new SignalingService(this.connections::isReachable)), deviceIdSource, ioDispatcher, userResolver, cryptorObserver, new MediaCallback(this, (byte) 17), new CallAudio(this.context, handlerHolder, new AnyActiveCheck(this.calls, (byte) 0)), new CameraCallback(this, (byte) 11), new AnyActiveCheck(this.calls, (byte) 1), secondarySource, new CallLog((byte) 10), configRef2);
        dataHolder.value = callContext;
        this.callContext = callContext;
        DataHolder dataHolder2 = new DataHolder();
        handlerHolder.register(new SessionReadyListener(this, dataHolder2));
        // activeState and ringingState combine the same two slot state flows. They differ only in
        // the StateCombiner kind byte, 1 versus 0.
        this.activeState = FlowUtils.stateIn(new CombinedFlow(((CallSession) this.calls.get(0)).state, ((CallSession) this.calls.get(1)).state, new StateCombiner(this, null, (byte) 1)), this.appScope, SharingStarted.Companion.getEagerly(), null);
        this.ringingState = FlowUtils.stateIn(new CombinedFlow(((CallSession) this.calls.get(0)).state, ((CallSession) this.calls.get(1)).state, new StateCombiner(this, null, (byte) 0)), this.appScope, SharingStarted.Companion.getEagerly(), null);
        ServiceGateway serviceGateway = new ServiceGateway(this.context);
        Subject subject2 = new Subject();
        // One Slot per call plus one extra, so three here. Each starts with empty current and
        // pending sets for the sync job below.
        ArrayList<Slot> slots2 = new ArrayList<>(this.calls.size() + 1);
        int size = this.calls.size() + 1;
        int i2 = 0;
        while (i2 < size) {
            Slot slot = new Slot();
            slot.current = EmptySets.EMPTY;
            slot.pending = EmptySets.EMPTY;
            slots2.add(slot);
            i2++;
        }
        // Two jobs are handed to CoroutineBuilders.launch with appScope: a session sync using the gateway, subject
        // and slot list, and a PeriodicRefresh.
        CoroutineBuilders.launch(this.appScope, null, null, new SessionSyncLambda(this, serviceGateway, subject2, slots2, null, (byte) 2), 3);
        CoroutineBuilders.launch(this.appScope, null, null, new PeriodicRefresh(this, null, (byte) 3), 3);
    }

    /**
     * True when any slot reports isActive. Otherwise it falls back to whether the CallContext has
     * an active call.
     */
    public final boolean isActive() {
        ArrayList sessions = this.calls;
        if (sessions == null || !sessions.isEmpty()) {
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                if (((CallSession) iterator.next()).isActive()) {
                    return true;
                }
            }
        }
        return this.callContext.isActive();
    }

    /**
     * The CallContext path is taken when callId is its active call, or when callId is null and its
     * phase is "incoming". Otherwise a slot is chosen by id, or else the first slot whose call
     * direction is "incoming". Nothing happens when neither exists.
     */
    public final void answer(String callId, boolean gestureStart) {
        boolean isCurrent = isCurrentCall(callId);
        CallContext callContext = this.callContext;
        groupCall: {
            if (!isCurrent) {
                if (callId == null) {
                    GroupUi groupValue = (GroupUi) callContext.state.getValue();
                    if (StringsEq.equal(groupValue != null ? groupValue.phase : null, "incoming")) {
                        break groupCall;
                    }
                }
                CallSession incomingSession = findSession(callId);
                ArrayList sessions = this.calls;
                if (incomingSession == null) {
                    int size = sessions.size();
                    for (int i = 0; i < size; i++) {
                        CallSession session = (CallSession) sessions.get(i);
                        Call call = session.state.getValue();
                        if (StringsEq.equal(call != null ? call.status : null, "incoming")) {
                            incomingSession = session;
                            break;
                        }
                    }
                    if (incomingSession == null) {
                        return;
                    }
                }
                // Another active, non-incoming session, if any, is handed over together with the incoming one
                CallSession otherSession = null;
                int size = sessions.size();
                for (int i = 0; i < size; i++) {
                    CallSession candidate = (CallSession) sessions.get(i);
                    if (candidate == incomingSession || !candidate.isActive()) {
                        continue;
                    }
                    Call call = candidate.state.getValue();
                    if (!StringsEq.equal(call != null ? call.status : null, "incoming") && !candidate.mediaFlags.paused) {
                        otherSession = candidate;
                        break;
                    }
                }
                // The chosen pair and gestureStart go to RecordingStartContinuation via CoroutineBuilders.launch.
                // otherSession stays null when no active, non-incoming slot with
                // mediaFlags.enabled false exists.
                CoroutineBuilders.launch(this.appScope, null, null, new RecordingStartContinuation(otherSession, incomingSession, gestureStart, null), 3);
                return;
            }
        }
        // The CallContext path acts only on an "incoming" phase that is not yet joined. If ContextCompat.checkSelfPermission
        // does not return 0 for RECORD_AUDIO, the call is ended with "failed".
        Context context = (Context) callContext.audio.context;
        ObservableStateFlow mutableStateFlow = callContext.state;
        GroupUi value = (GroupUi) mutableStateFlow.getValue();
        if (value != null) {
            boolean isVideo = value.video;
            if (StringsEq.equal(value.phase, "incoming") && !value.joined) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    if (isVideo) {
                        // For video, cameraRequested records whether ContextCompat.checkSelfPermission returned 0 for CAMERA.
                        // The copy below receives isVideo && !cameraRequested.
                        callContext.cameraRequested = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
                        callContext.preferVideoRoute = true;
                    }
                    Object o;
                    GroupUi value2;
                    // A read-copy loop: the phase becomes "connecting" on a fresh copy of the
                    // latest value, retried until compareAndSet returns true for the value read and its copy.
                    do {
                        o = mutableStateFlow.getValue();
                        value2 = (GroupUi) o;
                    } while (!mutableStateFlow.compareAndSet(o,
                            value2 != null
                            ? GroupUi.copy(value2, "connecting", null, null, null, false, false, null, null, 0L, null, null, null, false, null, false, false, false, isVideo && !callContext.cameraRequested, null, null, null, null, null, -67108875)
                            : null));
                    // The acceptor is queued and a refresh scheduled only after the state already
                    // shows "connecting".
                    callContext.launchMedia(new GroupAcceptor(null, callContext, gestureStart));
                    callContext.restartWatch();
                    return;
                }
                callContext.finish("failed", true);
            }
        }
    }

    public final void setVideoEnabled(boolean enabled) {
        CallSession session = activeSession();
        if (session != null) {
            MutableStateFlow state = session.state;
            Call value = (Call) state.getValue();
            // Acts only on activeSession's call when it is live, not ended and has a
            // mediaConnection.
            if (value != null && session.isActive() && !value.finished && session.peer != null) {
                if (enabled && !session.getHasCameraPermission()) {
                    // Video cannot start yet: only flag it in the call state
                    Object o;
                    Call call;
                    do {
                        o = state.getValue();
                        call = (Call) o;
                    } while (!state.compareAndSet(o,
                            call != null
                            ? call.copy(call.id, call.contact, call.outgoing, call.status, call.mode, call.participants, call.device, call.localStats, call.remoteStats, call.activeCount, call.connectedAt, call.loopback, call.messages, call.events, call.held, call.endState, call.finished, call.remoteHeld, call.waiting, call.micBlocked, call.videoCall, call.cameraRequested, call.video,
                            call.cameraOn, call.frontCamera, call.mute, call.remoteVideoActive, true, call.stats, call.renderContext, call.showWarning) : null));
                } else {
                    // videoEnabled is stored and applyVideoState runs for both enabling and
                    // disabling. Enabling also writes a copy that passes false where the branch
                    // above passes true.
                    session.cameraWanted = enabled;
                    if (enabled) {
                        Object o;
                        Call call;
                        do {
                            o = state.getValue();
                            call = (Call) o;
                        } while (!state.compareAndSet(o,
                                call != null
                                ? call.copy(call.id, call.contact, call.outgoing, call.status, call.mode, call.participants, call.device, call.localStats, call.remoteStats, call.activeCount, call.connectedAt, call.loopback, call.messages, call.events, call.held, call.endState, call.finished, call.remoteHeld, call.waiting, call.micBlocked, call.videoCall, call.cameraRequested, call.video,
                                call.cameraOn, call.frontCamera, call.mute, call.remoteVideoActive, false, call.stats, call.renderContext, call.showWarning) : null));
                    }
                    session.updateLocalCamera();
                }
            }
        }
    }

    public final void hangUp(String callId) {
        boolean isCurrent = isCurrentCall(callId);
        CallContext callContext = this.callContext;
        // The slot path is taken unless callId is the CallContext's active call, or callId is null
        // while the CallContext is active. It tries the slot with that id, else activeSession, and
        // does nothing if neither exists.
        if (!isCurrent && (callId != null || !callContext.isActive())) {
            CallSession session = findSession(callId);
            if (session == null) {
                session = activeSession();
            }
            if (session != null) {
                session.hangup();
            }
            return;
        }
        callContext.hangup();
    }

    /**
     * True only for a non-null callId that equals the CallContext state's id while that context
     * has an active call.
     */
    public final boolean isCurrentCall(String callId) {
        if (callId != null) {
            CallContext callContext = this.callContext;
            GroupUi value = (GroupUi) callContext.state.getValue();
            if (StringsEq.equal(value != null ? value.id : null, callId) && callContext.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A linear scan of the slots for a call with this callId. The first match wins, and a null
     * callId or no match gives null.
     */
    public final CallSession findSession(String callId) {
        CallSession found = null;
        if (callId != null) {
            ArrayList sessions = this.calls;
            int size = sessions.size();
            for (int i = 0; i < size; i++) {
                CallSession session = (CallSession) sessions.get(i);
                Object value = session.state.getValue();
                Call call = (Call) value;
                String callId2 = call != null ? call.id : null;
                if (StringsEq.equal(callId2, callId)) {
                    found = session;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Rewrites state in place. It uses the CallContext state if str is its active call, otherwise
     * the matching slot's state. Each loop copies only while the id matches and the phase or
     * direction is "incoming"; otherwise it writes the unchanged value back.
     */
    public final void decline(String str) {
        if (isCurrentCall(str)) {
            CallContext callContext = this.callContext;
            callContext.getClass();
            ObservableStateFlow mutableStateFlow = callContext.state;
            Object o;
            GroupUi value;
            do {
                o = mutableStateFlow.getValue();
                value = (GroupUi) o;
                if (StringsEq.equal(value != null ? value.id : null, str) && StringsEq.equal(value.phase, "incoming")) {
                    value = GroupUi.copy(value, null, null, null, null, false, false, null, null, 0L, null, null, null, false, null,
                            false, false, false, false, null, null, null, null, null, -1048577);
                }
            } while (!mutableStateFlow.compareAndSet(o, value));
        } else {
            CallSession recoveredSession = findSession(str);
            if (recoveredSession != null) {
                MutableStateFlow mutableStateFlow2 = recoveredSession.state;
                Object value2;
                Call call;
                do {
                    value2 = mutableStateFlow2.getValue();
                    call = (Call) value2;
                    if (StringsEq.equal(call != null ? call.id : null, str) && call.status.equals("incoming")) {
                        call = call.copy(call.id, call.contact, call.outgoing, call.status, call.mode, call.participants, call.device, call.localStats, call.remoteStats, call.activeCount, call.connectedAt, call.loopback, call.messages, call.events, call.held, call.endState, true, call.remoteHeld, call.waiting, call.micBlocked, call.videoCall, call.cameraRequested, call.video,
                                call.cameraOn, call.frontCamera, call.mute, call.remoteVideoActive, call.cameraPermissionNeeded, call.stats, call.renderContext, call.showWarning);
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, call));
            }
        }
    }

    /**
     * Prefers the CallContext when it has an active call. Otherwise it stores isMuted in
     * activeSession's mediaFlags and reapplies them. With no active slot it does nothing.
     */
    public final void setMuted(boolean isMuted) {
        CallContext callContext = this.callContext;
        if (callContext.isActive()) {
            callContext.setMuted(isMuted);
            return;
        }
        CallSession activeSession = activeSession();
        if (activeSession != null) {
            activeSession.mediaFlags = MediaFlags.copy$default(activeSession.mediaFlags, isMuted, false, false, 6);
            activeSession.updateMediaFlags();
        }
    }

    /**
     * Starts a call in slot 0 only when nothing is active anywhere, the contact is neither deleted
     * nor blocked, and ContextCompat.checkSelfPermission returns 0 for RECORD_AUDIO. Every failed check returns silently.
     */
    public final void startCall(ContactInfo contact, boolean gestureStart) {
        contact.getClass();
        if (isActive()) {
            return;
        }
        CallSession slot = (CallSession) this.calls.get(0);
        slot.getClass();
        if (slot.isActive()) {
            return;
        }
        if (contact.deleted || contact.blocked) {
            return;
        }
        if (ContextCompat.checkSelfPermission(slot.context, "android.permission.RECORD_AUDIO") != 0) {
            return;
        }
        // A random UUID becomes the new call's identifier.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        slot.startCall(uuid, contact, true, false, gestureStart);
        Call callValue = slot.state.getValue();
        // If startCall left no call in the state flow, no follow-up jobs are started.
        if (callValue == null) {
            return;
        }
        String callId = callValue.id;
        String connectionState = (String) slot.signaling.state.getValue();
        // When the signaling state does not start with "connected", an AnswerCoroutine is launched
        // in callScope, unless that scope is null. The TimeoutPollCoroutine below runs in either
        // case.
        if (!IntParser.startsWith(connectionState, "connected", false)) {
            CoroutineScope scope = slot.callScope;
            if (scope != null) {
                CoroutineBuilders.launch(scope, null, null, new AnswerCoroutine(slot, callId, null, (byte) 0), 3);
            }
        }
        slot.runInCallJob(new TimeoutPollCoroutine(slot, null, (byte) 0));
    }

    /**
     * Delivers the message to the CallContext when it has an active call, else to activeSession.
     * The matching pending flag is cleared before the coroutine is launched.
     */
    public final void sendCommand(AudioEndpoint message) {
        message.getClass();
        CallContext callContext = this.callContext;
        if (callContext.isActive()) {
            callContext.preferVideoRoute = false;
            CoroutineBuilders.launch(callContext.scope, null, null, new CallSetupCoroutine(callContext, message, null, (byte) 0), 3);
            return;
        }
        CallSession activeSession = activeSession();
        if (activeSession != null) {
            activeSession.pendingCameraStart = false;
            CoroutineBuilders.launch(activeSession.appScope, null, null, new JoinCoroutine(activeSession, message, null, (byte) 1), 3);
        }
    }

    public final CallSession activeSession() {
        // FocusNodes.firstOrNull over sessionItems(null) yields a slot index that indexes
        // this.calls directly. A null result means no slot.
        Number firstActiveIndex = FocusNodes.firstOrNull(sessionItems(null));
        if (firstActiveIndex != null) {
            return (CallSession) this.calls.get(firstActiveIndex.intValue());
        }
        return null;
    }

    /**
     * Builds one CallListItem per slot in slot order, so list positions match indexes in
     * this.calls.
     */
    public final ArrayList sessionItems(String history) {
        ArrayList sessions = this.calls;
        ArrayList<CallListItem> items = new ArrayList<>(ArrayUtilsKt.collectionSize(sessions, 10));
        int size = sessions.size();
        for (int i = 0; i < size; i++) {
            CallSession session = (CallSession) sessions.get(i);
            Call call = session.state.getValue();
            boolean sessionActive = session.isActive();
            String direction = call != null ? call.status : null;
            boolean hidden = session.mediaFlags.paused;
            boolean connected = false;
            // connected is true only for an active, accepted slot whose current call is absent or
            // not ended.
            if (session.isActive() && session.accepted) {
                Call currentCall = session.state.getValue();
                if (currentCall != null && currentCall.finished) {
                    connected = false;
                } else {
                    connected = true;
                }
            }
            // foreground is set only when a history id is given and hasCallId reports it, so
            // sessionItems(null) never marks one.
            boolean foreground = history != null && session.isKnownCallId(history);
            items.add(new CallListItem(sessionActive, direction, hidden, connected, foreground));
        }
        return items;
    }
}
