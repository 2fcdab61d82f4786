/*
 * Runs one of seventeen small call-related actions, picked by resumeLabel, when invoke is called
 * with two arguments. invoke casts those arguments and calls create to build a fresh instance that
 * carries the same label and fields. For labels 11, 12, 15 and 16, create instead takes thirdArg
 * from invoke's first argument. invoke then runs invokeSuspend on that copy with Unit.INSTANCE.
 * invokeSuspend does the work: it reads and updates call sessions, state holders, signaling and
 * jobs, then returns Unit.INSTANCE or, for a few labels, the result of the last CoroutineBuilders.launch call. Only the label
 * gives the three Object fields their types, so each label's casts in create and invokeSuspend must
 * match the constructor that filled them.
 */
package unnamed;

import android.net.Network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.webrtc.IceCandidate;

import rs.belsania.dozvon.calls.CallService;
import kotlinx.coroutines.Job;

/**
 * One instance holds one label and up to three arguments. invoke never runs invokeSuspend on the
 * instance it is called on; it always works on the copy that create returns.
 */
public final class CallActionContinuation extends SuspendLambda implements Screen {
    /**
     * Selects the branch in invoke, create and invokeSuspend, and create copies it into every new
     * instance. Any value outside 0 to 15 falls to the default branches, and create then produces
     * label 16.
     */
    public final byte resumeLabel;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final, because create assigns it after construction for labels 11, 12, 15 and 16. For
     * those labels it comes from invoke's first argument, not from the current instance.
     */
    public Object thirdArg;

    /**
     * Used by labels 0, 2, 3, 4, 5, 13 and 14. The first argument goes to thirdArg, the second to
     * firstArg and the third to secondArg.
     */
    public CallActionContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.resumeLabel = b;
        this.thirdArg = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Used by labels 11, 12, 15 and 16. thirdArg stays null here until create assigns it.
     */
    public CallActionContinuation(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.resumeLabel = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    // The boolean only tells this constructor apart from the first one; the arguments land in other
    // fields.
    public CallActionContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, byte b, boolean z) {
        // Used by labels 1, 6, 7, 8, 9 and 10.
        super(2, continuation);
        this.resumeLabel = b;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Casts obj2 to Continuation and obj to CoroutineScope, except for labels 3 and 4, which use
     * its int value, and label 11, which casts it to FrameTimeReceiver. It then builds a fresh instance with
     * create and runs invokeSuspend on it with Unit.INSTANCE. Label 12 and the default branch return what
     * invokeSuspend returns; every other label discards it and returns Unit.INSTANCE. An argument of the
     * wrong type for the label throws ClassCastException before create runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resumeLabel) {
            case 0: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 1: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 2: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 3: {
                // The int value is passed as create's object argument, which create ignores for
                // labels 3 and 4, so only the copied fields reach invokeSuspend.
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation)
                                create((Continuation) obj2, ((Number) obj).intValue());
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 4: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation)
                                create((Continuation) obj2, ((Number) obj).intValue());
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 5: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 6: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 7: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 8: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 9: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 10: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 11: {
                // For label 11 the FrameTimeReceiver becomes the new instance's thirdArg, and invokeSuspend later
                // calls e on it.
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation)
                                create((Continuation) obj2, (FrameTimeReceiver) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            // Unlike most labels, returns invokeSuspend's result, which for label 12 is the result
            // of the second CoroutineBuilders.launch call.
            case 12:
                return ((CallActionContinuation)
                                create((Continuation) obj2, (CoroutineScope) obj))
                        .invokeSuspend(Unit.INSTANCE);
            case 13: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 14: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            case 15: {
                CallActionContinuation callActionContinuation =
                        (CallActionContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit1 = Unit.INSTANCE;
                callActionContinuation.invokeSuspend(unit1);
                return unit1;
            }
            default:
                return ((CallActionContinuation)
                                create((Continuation) obj2, (CoroutineScope) obj))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance with the same label. Each branch passes the fields in the order its
     * constructor expects, so they land back in the same fields. For example, label 1 passes
     * firstArg, thirdArg and secondArg to the boolean constructor, which stores them as firstArg,
     * thirdArg and secondArg. A field of the wrong type throws ClassCastException here.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.resumeLabel;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (b) {
            case 0:
                return new CallActionContinuation(
                        (String) this.thirdArg,
                        (SessionRepository) obj3,
                        (AuthForm) obj2,
                        continuation,
                        (byte) 0);
            case 1:
                return new CallActionContinuation(
                        (CallSession) obj3,
                        (String) this.thirdArg,
                        (String) obj2,
                        continuation,
                        (byte) 1,
                        false);
            case 2:
                return new CallActionContinuation(
                        (DataHolder) this.thirdArg,
                        (Network) obj3,
                        (ActiveSessionHolder) obj2,
                        continuation,
                        (byte) 2);
            case 3:
                return new CallActionContinuation(
                        (CallService) this.thirdArg,
                        (Call) obj3,
                        (CallSession) obj2,
                        continuation,
                        (byte) 3);
            case 4:
                return new CallActionContinuation(
                        (CallService) this.thirdArg,
                        (GroupUi) obj3,
                        (CallContext) obj2,
                        continuation,
                        (byte) 4);
            case 5:
                return new CallActionContinuation(
                        (MutableState) this.thirdArg,
                        (ComposeNavigator) obj3,
                        (SnapshotStateList) obj2,
                        continuation,
                        (byte) 5);
            case 6:
                return new CallActionContinuation(
                        (List) obj3,
                        (String) this.thirdArg,
                        (MutableState) obj2,
                        continuation,
                        (byte) 6,
                        false);
            case 7:
                return new CallActionContinuation(
                        (SessionRepository) obj3,
                        (StateHolder) this.thirdArg,
                        (AnalyticsSink) obj2,
                        continuation,
                        (byte) 7,
                        false);
            case 8:
                return new CallActionContinuation(
                        (CallContext) obj3,
                        (String) this.thirdArg,
                        (String) obj2,
                        continuation,
                        (byte) 8,
                        false);
            case 9:
                return new CallActionContinuation(
                        (CallContext) obj3,
                        (String) this.thirdArg,
                        (IceCandidate) obj2,
                        continuation,
                        (byte) 9,
                        false);
            case 10:
                return new CallActionContinuation(
                        (CallContext) obj3,
                        (String) this.thirdArg,
                        (IceState) obj2,
                        continuation,
                        (byte) 10,
                        false);
            case 11: {
                CallActionContinuation callActionContinuation =
                        new CallActionContinuation(
                                (FrameValue) obj3, (Long) obj2, continuation, (byte) 11);
                // obj here is invoke's first argument, the FrameTimeReceiver, not a copied field.
                callActionContinuation.thirdArg = obj;
                return callActionContinuation;
            }
            case 12: {
                CallActionContinuation callActionContinuation =
                        new CallActionContinuation(
                                (PointerInputScope) obj3, (TextFieldGestureHandler) obj2, continuation, (byte) 12);
                callActionContinuation.thirdArg = obj;
                return callActionContinuation;
            }
            case 13:
                return new CallActionContinuation(
                        (Launcher) this.thirdArg,
                        (MutableState) obj3,
                        (MutableState) obj2,
                        continuation,
                        (byte) 13);
            case 14:
                return new CallActionContinuation(
                        (CallScreenState) this.thirdArg,
                        (MutableState) obj3,
                        (MutableState) obj2,
                        continuation,
                        (byte) 14);
            case 15: {
                CallActionContinuation callActionContinuation =
                        new CallActionContinuation(
                                (TextFieldDecoratorModifierNode) obj3, (PointerInputScope) obj2, continuation, (byte) 15);
                callActionContinuation.thirdArg = obj;
                return callActionContinuation;
            }
            // Every label not matched above, including any value above 15, yields label 16, and a
            // label-16 instance copies to label 16 again.
            default: {
                CallActionContinuation callActionContinuation =
                        new CallActionContinuation(
                                (TextFieldSelectionState) obj3, (PointerInputScope) obj2, continuation, (byte) 16);
                callActionContinuation.thirdArg = obj;
                return callActionContinuation;
            }
        }
    }

    /**
     * Performs the action for the current label. Every branch calls
     * ResultHolder.throwOnFailure(obj) before touching any state; label 9 casts its fields first.
     * Branches that break end at the final return of Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.resumeLabel;
        // Passed as the second argument of every CoroutineBuilders.launch call in labels 12, 15 and 16.
        CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (b) {
            case 0:
                ResultHolder.throwOnFailure(obj);
                // Nothing happens unless Intrinsics.areEqual accepts thirdArg against "register"; Unit.INSTANCE is
                // returned either way.
                if (Intrinsics.areEqual((String) this.thirdArg, "register")) {
                    SessionRepository sessionRepository = (SessionRepository) obj3;
                    AuthForm authForm = (AuthForm) obj2;
                    Job job = sessionRepository.syncJob;
                    // Any earlier syncJob gets cancel(null) before the state update and before any new
                    // launch.
                    if (job != null) {
                        job.cancel(null);
                    }
                    ObservableStateFlow stateFlowImpl = sessionRepository.uiState;
                    Object value;
                    // Reads the current state and builds a copy with the given mask. It repeats
                    // with a fresh read until compareAndSet returns true; the loop body is empty because all
                    // the work is in the condition.
                    while (!stateFlowImpl.compareAndSet(value = stateFlowImpl.getValue(),
                            CallScreenState.copy$default((CallScreenState) value, false,
                                    null, false, null, null, null, null, null, null, null, null,
                                    0L, false, null, null, 0L, 0L, null, null, null, null, null,
                                    null, false, false, null, null, null, false, false, null,
                                    -524289, 3))) {
                    }
                    // A new ApiRequestCoroutine is launched only when the form's account is not
                    // blank. Otherwise syncJob keeps the job that just received cancel(null).
                    if (!Strings.isBlank(authForm.account)) {
                        sessionRepository.syncJob = sessionRepository.launchTask(
                                new ApiRequestCoroutine(sessionRepository, authForm, null, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultHolder.throwOnFailure(obj);
                CallSession callSession = (CallSession) obj3;
                Call call = callSession.state.getValue();
                // With no current call, null is passed to Intrinsics.areEqual in place of the call id.
                if (Intrinsics.areEqual(call != null ? call.id : null, (String) this.thirdArg)) {
                    WebRtcSession webRtcSession = callSession.peer;
                    if (webRtcSession != null) {
                        CameraCapture camera = webRtcSession.camera;
                        // Acts only while the peer's camera capture reports isRunning. It then logs
                        // secondArg, clears cameraWanted and calls updateLocalCamera.
                        if (camera != null && camera.isRunning()) {
                            callSession.logState("camera failed: ".concat((String) obj2));
                            callSession.cameraWanted = false;
                            callSession.updateLocalCamera();
                        }
                    }
                }
                break;
            case 2:
                ResultHolder.throwOnFailure(obj);
                DataHolder dataHolder = (DataHolder) this.thirdArg;
                // The old network is read before firstArg replaces it, so the store happens on
                // every run, even when no refresh follows.
                Network network = (Network) dataHolder.value;
                dataHolder.value = (Network) obj3;
                // Refreshes only on a change between two real networks. If the old value is null
                // (the first network seen) or the same network arrives again, nothing more
                // happens. A switch from one Network to a different one asks for a media restart
                // of a group call that is active and whose state shows joined.
                if (network != null && (!network.equals((Network) obj3))) {
                    CallContext groupCallSession =
                            ((ActiveSessionHolder) obj2).callContext;
                    if (groupCallSession.isActive()) {
                        GroupUi groupUi = (GroupUi) groupCallSession.state.getValue();
                        if (groupUi != null && groupUi.joined) {
                            groupCallSession.send("group_restart_request");
                        }
                    }
                }
                break;
            case 3:
                ResultHolder.throwOnFailure(obj);
                CallSession callSession2 = (CallSession) obj2;
                Call call2 = (Call) obj3;
                // hangUp is reached only when CallService.isSameCall returns true for this
                // session and call. It hangs up by call.id.
                if (CallService.isSameCall(callSession2, call2)) {
                    ((CallService) this.thirdArg).getCallManager().hangUp(call2.id);
                }
                break;
            case 4:
                ResultHolder.throwOnFailure(obj);
                CallContext groupCallSession2 = (CallContext) obj2;
                GroupUi groupUi2 = (GroupUi) obj3;
                if (CallService.isSameCallState(groupCallSession2, groupUi2)) {
                    ((CallService) this.thirdArg).getCallManager()
                            .hangUp(groupUi2.id);
                }
                break;
            case 5:
                ResultHolder.throwOnFailure(obj);
                Object value2 = ((MutableState) this.thirdArg).getValue();
                NavHostNavigator callRegistry = (ComposeNavigator) obj3;
                SnapshotStateList activeSet = (SnapshotStateList) obj2;
                // Passes each element of thirdArg's value to c only when the element is in neither
                // the registry's W list nor activeSet; the W list is read again for every element.
                // Example: value [e1, e2], W holds e1 and activeSet is empty, so only e2 is
                // passed.
                Iterator it = ((Iterable) value2).iterator();
                while (it.hasNext()) {
                    BackStackEntry entry = (BackStackEntry) it.next();
                    if (!((List) callRegistry.getState().transitions.inProgress.getValue()).contains(entry)
                            && !activeSet.contains(entry)) {
                        callRegistry.getState().markTransitionComplete(entry);
                    }
                }
                break;
            case 6:
                ResultHolder.throwOnFailure(obj);
                List list = (List) obj3;
                String str = (String) this.thirdArg;
                // The holder is set only to a value listed in firstArg; a thirdArg that is not
                // listed leaves it unchanged.
                if (list.contains(str)) {
                    ((MutableState) obj2).setValue(str);
                }
                break;
            case 7:
                ResultHolder.throwOnFailure(obj);
                StateHolder stateHolder = (StateHolder) this.thirdArg;
                // Both active and ready must be true, and each flag is read through its own
                // getValue call.
                if (((CallScreenState) stateHolder.getValue()).active &&
                        ((CallScreenState) stateHolder.getValue()).ready) {
                    ((AnalyticsSink) obj2).navigate("person", new OptionsLambda((byte) 23));
                    ObservableStateFlow stateFlowImpl2 = ((SessionRepository) obj3).uiState;
                    Object value3;
                    while (!stateFlowImpl2.compareAndSet(value3 = stateFlowImpl2.getValue(),
                            CallScreenState.copy$default((CallScreenState) value3, false,
                                    null, false, null, null, null, null, null, null, null, null,
                                    0L, false, null, null, 0L, 0L, null, null, null, null, null,
                                    null, false, false, null, null, null, false, false, null,
                                    -33554433, 3))) {
                    }
                }
                break;
            case 8:
                ResultHolder.throwOnFailure(obj);
                CallContext groupCallSession3 = (CallContext) obj3;
                GroupUi groupUi3 = (GroupUi) groupCallSession3.state.getValue();
                // Requires both that Intrinsics.areEqual accepts the group id against thirdArg and that
                // isActive is true. A null group state passes null as the id.
                if (Intrinsics.areEqual(groupUi3 != null ? groupUi3.id : null,
                        (String) this.thirdArg) && groupCallSession3.isActive()) {
                    groupCallSession3.logger.log("camera failed reason=".concat((String) obj2));
                    groupCallSession3.cameraRequested = false;
                    groupCallSession3.updateCamera(false);
                }
                break;
            case 9:
                // Unlike the other branches, label 9 casts secondArg and thirdArg before
                // ResultHolder.throwOnFailure, so a wrong type fails before
                // ResultHolder.throwOnFailure runs.
                IceCandidate candidateMessage =
                        (IceCandidate) obj2;
                String str2 = (String) this.thirdArg;
                ResultHolder.throwOnFailure(obj);
                CallContext groupCallSession4 =
                        (CallContext) obj3;
                ObservableStateFlow stateFlowImpl3 = groupCallSession4.state;
                ArrayList arrayList = groupCallSession4.pendingCandidates;
                GroupUi groupUi4 = (GroupUi) stateFlowImpl3.getValue();
                if (Intrinsics.areEqual(groupUi4 != null ? groupUi4.id : null, str2) &&
                        groupCallSession4.isActive()) {
                    ServiceHolder signaling =
                            groupCallSession4.signaling;
                    // Builds the message in insertion order: type, call_id, then candidate, which
                    // holds candidate, sdpMid and sdpMLineIndex. Each top-level value goes through
                    // JsonValues.primitive, and the candidate pairs go through JsonObjects.of.
                    Map map = new LinkedHashMap<>();
                    map.put("type", JsonValues.primitive("group_ice"));
                    map.put("call_id", JsonValues.primitive(str2));
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("candidate", candidateMessage.sdp);
                    pairs[1] = new Pair("sdpMid", candidateMessage.sdpMid);
                    pairs[2] = new Pair("sdpMLineIndex", candidateMessage.sdpMLineIndex);
                    map.put("candidate", JsonObjects.of(pairs));
                    // Candidates that could not be sent are kept, at most 64 of them.
                    if (!((SignalingService) signaling.service).connection.send(new JsonObjectValue(map)) &&
                            arrayList.size() < 64) {
                        // Example: with 63 queued, a failed send makes 64, and the next failed
                        // send is dropped. A successful send never queues anything.
                        arrayList.add(candidateMessage);
                    }
                }
                break;
            case 10:
                ResultHolder.throwOnFailure(obj);
                CallContext groupCallSession5 = (CallContext) obj3;
                GroupUi groupUi5 = (GroupUi) groupCallSession5.state.getValue();
                if (Intrinsics.areEqual(groupUi5 != null ? groupUi5.id : null,
                        (String) this.thirdArg) && groupCallSession5.isActive()) {
                    IceState iceState = (IceState) obj2;
                    groupCallSession5.logger.log("ice " + iceState);
                    // 0: connected; 1 and 2: start a reconnect job unless one runs; 3: nothing to
                    // do.
                    int ordinal = iceState.ordinal();
                    // Both jobs get cancel(null), but only connectJob is set to null; refreshJob keeps
                    // its old reference.
                    if (ordinal == 0) {
                        Job job3 = groupCallSession5.connectJob;
                        if (job3 != null) {
                            job3.cancel(null);
                        }
                        groupCallSession5.connectJob = null;
                        Job job4 = groupCallSession5.refreshJob;
                        if (job4 != null) {
                            job4.cancel(null);
                        }
                        ObservableStateFlow stateFlowImpl4 = groupCallSession5.state;
                        Object value4;
                        GroupUi groupUiCopy;
                        do {
                            value4 = stateFlowImpl4.getValue();
                            GroupUi groupUi6 = (GroupUi) value4;
                            if (groupUi6 != null) {
                                // A positive startedAt is kept, and zero or a negative value is
                                // replaced by the current time. Example: startedAt 0 becomes
                                // System.currentTimeMillis(), while 5000 stays 5000.
                                long startedAt = groupUi6.startedAt;
                                Long lValueOf = startedAt;
                                if (startedAt <= 0L) {
                                    lValueOf = null;
                                }
                                groupUiCopy = GroupUi.copy(groupUi6, "connected", null, null, null,
                                        false, false, null, null,
                                        lValueOf != null ? lValueOf.longValue() : System.currentTimeMillis(),
                                        null, null, null, false, null, false, false, false, false, null, null,
                                        null, null, null, -16387);
                            } else {
                                // A null state stays null, and the loop still runs until compareAndSet accepts
                                // the unchanged null.
                                groupUiCopy = null;
                            }
                        } while (!stateFlowImpl4.compareAndSet(value4, groupUiCopy));
                        CoroutineScopeHolder coroutineScopeHolder2 = groupCallSession5.callScope;
                        // IncomingCallTask is passed to CoroutineBuilders.launch only when callScope is set. The
                        // audio route is checked either way, after the state update.
                        if (coroutineScopeHolder2 != null) {
                            CoroutineBuilders.launch(coroutineScopeHolder2, null, null,
                                    new IncomingCallTask(groupCallSession5, null, (byte) 1), 3);
                        }
                        groupCallSession5.maybeSwitchRoute();
                    } else if (ordinal == 1 || ordinal == 2) {
                        Job job2 = groupCallSession5.connectJob;
                        // A new GroupReconnect is passed to CoroutineBuilders.launch only when there is no connectJob
                        // or it is no longer active. connectJob becomes null when callScope is
                        // null.
                        if (job2 == null || !job2.isActive()) {
                            CoroutineScopeHolder coroutineScopeHolder = groupCallSession5.callScope;
                            groupCallSession5.connectJob = coroutineScopeHolder != null ?
                                    CoroutineBuilders.launch(coroutineScopeHolder, null, null,
                                            new GroupReconnect(iceState, groupCallSession5, null), 3) : null;
                        }
                    } else if (ordinal != 3) {
                        // Any ordinal past 3 calls Errors.noWhenBranchMatched() and returns null instead of Unit.INSTANCE.
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ResultHolder.throwOnFailure(obj);
                // thirdArg here is the FrameTimeReceiver that invoke passed in.
                FrameTimeReceiver cameraSnapshot = (FrameTimeReceiver) this.thirdArg;
                FrameValue cameraFrame = (FrameValue) obj3;
                cameraSnapshot.receive(cameraFrame, (Long) obj2);
                break;
            case 12:
                ResultHolder.throwOnFailure(obj);
                CoroutineScope coroutineScope =
                        (CoroutineScope) this.thirdArg;
                PointerInputScope worker = (PointerInputScope) obj3;
                TextFieldGestureHandler payload = (TextFieldGestureHandler) obj2;
                // Two ResumeAction instances, with labels 1 and then 2, share the same worker and
                // payload. The result of the second CoroutineBuilders.launch call is returned.
                CoroutineBuilders.launch(coroutineScope, null, undispatched,
                        new ResumeAction(worker, payload, null, (byte) 1), 1);
                return CoroutineBuilders.launch(coroutineScope, null, undispatched,
                        new ResumeAction(worker, payload, null, (byte) 2), 1);
            case 13:
                ResultHolder.throwOnFailure(obj);
                // Unboxes both Boolean values; W is called with the camera permission only when
                // both are false.
                if (!((Boolean) ((MutableState) obj3).getValue()) &&
                        !((Boolean) ((MutableState) obj2).getValue())) {
                    ((Launcher) this.thirdArg).launch(
                            "android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 14:
                ResultHolder.throwOnFailure(obj);
                // Both text holders are reset to "" only when Intrinsics.areEqual accepts notice against "saved".
                if (Intrinsics.areEqual(
                        ((CallScreenState) this.thirdArg).notice, "saved")) {
                    ((MutableState) obj3).setValue("");
                    ((MutableState) obj2).setValue("");
                }
                return Unit.INSTANCE;
            case 15:
                ResultHolder.throwOnFailure(obj);
                CoroutineScope coroutineScope2 =
                        (CoroutineScope) this.thirdArg;
                TextFieldDecoratorModifierNode callCoordinator =
                        (TextFieldDecoratorModifierNode) obj3;
                // sessionHolder2 comes from the coordinator's textFieldSelectionState field, not from the arguments.
                TextFieldSelectionState sessionHolder2 = callCoordinator.textFieldSelectionState;
                PointerInputScope worker2 = (PointerInputScope) obj2;
                // CallStep and PollStep share this one CallbackLambda.
                CallbackLambda callbackLambda =
                        new CallbackLambda(sessionHolder2, callCoordinator, (byte) 25);
                // Three CoroutineBuilders.launch calls run in order: SuspendTaskCoroutine label 0, CallStep label 12,
                // then PollStep. Unlike label 12, this branch returns Unit.INSTANCE rather than the last
                // call's result.
                CoroutineBuilders.launch(coroutineScope2, null, undispatched,
                        new SuspendTaskCoroutine(sessionHolder2, worker2, null, (byte) 0), 1);
                CoroutineBuilders.launch(coroutineScope2, null, undispatched,
                        new CallStep(callCoordinator, sessionHolder2, worker2, callbackLambda, null,
                                (byte) 12), 1);
                CoroutineBuilders.launch(coroutineScope2, null, undispatched,
                        new PollStep(sessionHolder2, worker2, callbackLambda, null), 1);
                return Unit.INSTANCE;
            default:
                ResultHolder.throwOnFailure(obj);
                CoroutineScope coroutineScope3 =
                        (CoroutineScope) this.thirdArg;
                TextFieldSelectionState sessionHolder3 = (TextFieldSelectionState) obj3;
                PointerInputScope worker3 = (PointerInputScope) obj2;
                // The first two calls take (holder, worker) with labels 1 and 2, and the last
                // takes (worker, holder) through another constructor. The result of the last call
                // is returned.
                CoroutineBuilders.launch(coroutineScope3, null, undispatched,
                        new SuspendTaskCoroutine(sessionHolder3, worker3, null, (byte) 1), 1);
                CoroutineBuilders.launch(coroutineScope3, null, undispatched,
                        new SuspendTaskCoroutine(sessionHolder3, worker3, null, (byte) 2), 1);
                return CoroutineBuilders.launch(coroutineScope3, null, undispatched,
                        new SuspendTaskCoroutine(worker3, sessionHolder3, null), 1);
        }
        // Reached by every branch that breaks: labels 1 to 9 and 11.
        return Unit.INSTANCE;
    }
}
