/*
 * Runs one of many small coroutine bodies, chosen by a variant byte fixed at construction. The
 * coroutine runtime calls invoke with a receiver and a continuation. invoke calls create to build a
 * fresh instance bound to that continuation, then runs it through invokeSuspend with Unit. Each
 * branch of invokeSuspend rethrows a failed prior result and then acts on the captured first and
 * second objects. The work covers call-state updates, message fan-out, camera selection and
 * capture settings, image decoding and queue pruning. No branch suspends: each runs to completion
 * and returns Unit or a value, and any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.hardware.camera2.CaptureRequest;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.telecom.DisconnectCause;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import rs.belsania.dozvon.calls.CallService;
import rs.belsania.dozvon.crypto.GroupKeys;

import sun.misc.Unsafe;

/**
 * The arity 2 passed to super in every constructor matches Screen, whose invoke takes the
 * receiver and the continuation.
 */
public final class SuspendTaskLambda extends SuspendLambda implements Screen {
    /**
     * All three switches select their branch from this byte. Values 0 to 27 have explicit cases;
     * any other value falls to default, and create turns default into variant 28.
     */
    public final byte variant;
    /**
     * This field is not final because variants 12, 13, 16, 17, 18, 22, 23 and 27 fill it after
     * construction with the receiver given to invoke.
     */
    public Object first;
    /**
     * Every constructor sets this field, so each variant's branch can rely on it holding the
     * captured second object.
     */
    public final Object second;

    /**
     * obj is the receiver and obj2 the continuation. A receiver of the wrong type fails at the
     * cast with ClassCastException. Variants 1, 10, 12, 13, 16, 19, 20, 23 and 27 pass
     * invokeSuspend's value back; all the others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            // Variants 6 and 7 cast the receiver to DisconnectCause, but create ignores it for
            // these variants, so only the type is checked.
            case 6:
                ((SuspendTaskLambda) create((Continuation) obj2, (DisconnectCause) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTaskLambda) create((Continuation) obj2, (DisconnectCause) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 11:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 13:
                // The ConfigStamp receiver becomes first in create, and invokeSuspend compares it
                // against the captured stamp.
                return ((SuspendTaskLambda) create((Continuation) obj2, (ConfigStamp) obj)).invokeSuspend(unit);
            case 14:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 17:
                ((SuspendTaskLambda) create((Continuation) obj2, (CameraSnapshot) obj)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 20:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 21:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendTaskLambda) create((Continuation) obj2, obj)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CameraSnapshot) obj)).invokeSuspend(unit);
            case 24:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            // This branch serves variant 28 and any byte without a case of its own.
            default:
                ((SuspendTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * create never reuses this instance, so each run gets its own fields. Two-capture variants copy
     * first and second into the new instance. Single-capture variants store the receiver obj as
     * the new first.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        Object obj2 = this.second;
        switch (b) {
            case 0:
                return new SuspendTaskLambda((SessionRepository) this.first, (MutableState) obj2, continuation, (byte) 0);
            case 1:
                return new SuspendTaskLambda((SessionRepository) this.first, (String) obj2, continuation, (byte) 1);
            case 2:
                return new SuspendTaskLambda((ChatSession) this.first, (Message3) obj2, continuation, (byte) 2);
            case 3:
                return new SuspendTaskLambda((PeerGroup) this.first, (Message3) obj2, continuation, (byte) 3);
            case 4:
                return new SuspendTaskLambda((CallSession) this.first, (String) obj2, continuation, (byte) 4);
            case 5:
                return new SuspendTaskLambda((Network) this.first, (CallSession) obj2, continuation, (byte) 5);
            case 6:
                return new SuspendTaskLambda((CallSession) this.first, (Call) obj2, continuation, (byte) 6);
            case 7:
                return new SuspendTaskLambda((CallContext) this.first, (GroupUi) obj2, continuation, (byte) 7);
            case 8:
                return new SuspendTaskLambda((CallHost) this.first, (AudioRoute) obj2, continuation, (byte) 8);
            case 9:
                return new SuspendTaskLambda((CallTeardown) this.first, (ResultCallback) obj2, continuation, (byte) 9);
            case 10:
                return new SuspendTaskLambda((Registrar) this.first, (String) obj2, continuation, (byte) 10);
            case 11:
                return new SuspendTaskLambda((Notifier) this.first, (Cancellable) obj2, continuation, (byte) 11);
            case 12: {
                // The new instance's first starts null and is set on the next line, before the
                // instance is returned.
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((CaptureJobHolder) obj2, continuation, (byte) 12);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 13: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((ConfigStamp) obj2, continuation, (byte) 13);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 14:
                return new SuspendTaskLambda((Extension) this.first, (AnalyticsSink) obj2, continuation, (byte) 14);
            case 15:
                return new SuspendTaskLambda((SessionRepository) this.first, (Extension) obj2, continuation, (byte) 15);
            case 16: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((ActionCallback) obj2, continuation, (byte) 16);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 17: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((Action) obj2, continuation, (byte) 17);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 18: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((ScopedObserver) obj2, continuation, (byte) 18);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 19:
                return new SuspendTaskLambda((ParticipantStore) this.first, (List) obj2, continuation, (byte) 19);
            case 20:
                return new SuspendTaskLambda((Context) this.first, (Uri) obj2, continuation, (byte) 20);
            case 21:
                return new SuspendTaskLambda((CameraPresenter) this.first, (CameraListCallback) obj2, continuation, (byte) 21);
            case 22: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((PruningQueueHolder) obj2, continuation, (byte) 22);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 23: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((Set) obj2, continuation, (byte) 23);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            case 24:
                // This constructor takes the continuation first, but it assigns first and second
                // the same way as the others.
                return new SuspendTaskLambda(continuation, (Set) this.first, (CameraController) obj2, (byte) 24);
            case 25:
                return new SuspendTaskLambda(continuation, (CameraController) this.first, (CaptureParams) obj2, (byte) 25);
            case 26:
                return new SuspendTaskLambda((FlowHolder) this.first, (Action) obj2, continuation, (byte) 26);
            case 27: {
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda((SessionHolder) obj2, continuation, (byte) 27);
                suspendTaskLambda.first = obj;
                return suspendTaskLambda;
            }
            default:
                // The copy is built with byte 28, so an instance that reached default keeps
                // reaching default.
                return new SuspendTaskLambda((SelectionSource) this.first, (Processor) obj2, continuation, (byte) 28);
        }
    }

    /**
     * All bodies share one try block, so any throwable, checked ones included, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        try {
            byte b = this.variant;
            switch (b) {
                case 0: {
                    // If obj carries a failure result, it is rethrown before any work starts. When
                    // invoke is the caller, obj is Unit and nothing is thrown.
                    ResultHolder.throwOnFailure(obj);
                    // Acts only while the flag is false, a ring started in the current epoch has
                    // not ended, and there have been no retries. For example, with epoch 5,
                    // startEpoch 5, endEpoch null and retryCount 0 the state is updated. If
                    // endEpoch were 5, nothing changes.
                    if (!((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
                        SessionRepository sessionRepository = (SessionRepository) this.first;
                        RingState ringState = sessionRepository.ringState;
                        int epoch = sessionRepository.epoch;
                        Integer startEpoch = ringState.startEpoch;
                        if (startEpoch != null && startEpoch.intValue() == epoch) {
                            Integer endEpoch = ringState.endEpoch;
                            if ((endEpoch == null || endEpoch.intValue() != epoch) && sessionRepository.retryCount == 0) {
                                // Clearing startEpoch first means the epoch check fails on a later
                                // run, so this update happens once per ring.
                                sessionRepository.ringState.startEpoch = null;
                                MutableStateFlow mutableStateFlow = sessionRepository.uiState;
                                Object value;
                                CallScreenState callScreenState;
                                // compareAndSet fails if another writer changed the state after
                                // getValue. The copy is then rebuilt from the fresh value, so that
                                // change is never overwritten. The new copy records whether an
                                // incoming call is present.
                                do {
                                    value = mutableStateFlow.getValue();
                                    callScreenState = (CallScreenState) value;
                                } while (!mutableStateFlow.compareAndSet(value,
                                        CallScreenState.copy$default(callScreenState, false, null, false, null, null, null, null, null, null, null, null,
                                        0L, false, null, null, 0L, 0L, null, null, null, null, null, null, false, false,
                                        null, null, null, callScreenState.incomingCall != null, false, null, 1073741823, 3)));
                            }
                        }
                    }
                    return unit;
                }
                case 1:
                    ResultHolder.throwOnFailure(obj);
                    // Looks up the key set by the id held in second and returns its base64 public
                    // key; invoke passes this string back to the caller.
                    return GroupKeys.INSTANCE.publicKeyBase64(((SessionRepository) this.first).keyStore.keys((String) this.second));
                case 2:
                    ResultHolder.throwOnFailure(obj);
                    ((ChatSession) this.first).handle(((Message3) this.second).payload);
                    return unit;
                case 3: {
                    ResultHolder.throwOnFailure(obj);
                    // Sends the payload to every member listener in iteration order. If one
                    // listener throws, the remaining listeners are skipped and the throwable
                    // propagates.
                    Iterator it = ((PeerGroup) this.first).members.iterator();
                    while (it.hasNext()) {
                        ((PeerListener) it.next()).onMessage(((Message3) this.second).payload);
                    }
                    return unit;
                }
                case 4: {
                    ResultHolder.throwOnFailure(obj);
                    CallSession callSession = (CallSession) this.first;
                    MutableStateFlow mutableStateFlow = callSession.state;
                    Call call = (Call) mutableStateFlow.getValue();
                    // The id comparison is null-safe: with no current call the id is null, which
                    // matches only a null second. A stale id from an earlier call therefore
                    // changes nothing.
                    if (StringsEq.equal(call != null ? call.id : null, (String) this.second)) {
                        Call call2 = (Call) mutableStateFlow.getValue();
                        // The current value is read again here: frames count only while the other
                        // side's camera is on.
                        if (call2 != null && call2.mute) {
                            Object value;
                            Call call3;
                            do {
                                value = mutableStateFlow.getValue();
                                call3 = (Call) value;
                            } while (!mutableStateFlow.compareAndSet(value,
                                    call3 != null
                                    ? Call.copyWith(call3, null, false, null, null, null, null, 0, 0L, null, null, false, null,
                                    false, false, null, false, false, false, true, false, null, null, 1006632959)
                                    : null));
                            // The log line is written only after the update succeeds.
                            callSession.logState("peer frames came");
                        }
                    }
                    return unit;
                }
                case 5: {
                    Unit unit2 = Unit.INSTANCE;
                    ResultHolder.throwOnFailure(obj);
                    Network network = (Network) this.first;
                    CallSession callSession2 = (CallSession) this.second;
                    // first is the newly reported network. A network equal to the active one is
                    // ignored.
                    if (!network.equals(callSession2.activeNetwork)) {
                        Network network2 = callSession2.activeNetwork;
                        // The new network is recorded, and the relay preference is reset, before
                        // any restart happens.
                        callSession2.activeNetwork = network;
                        callSession2.preferRelay = false;
                        // Media restarts only when there was a previous network and the session is
                        // active. For example, null to A only stores A, while A to B during an
                        // active call releases the camera source and renegotiates.
                        if (network2 != null && callSession2.isActive()) {
                            if (callSession2.peer != null && callSession2.peer.camera != null) callSession2.peer.camera.release();
                            callSession2.negotiateMedia(false);
                        }
                    }
                    return unit2;
                }
                case 6: {
                    ResultHolder.throwOnFailure(obj);
                    CallSession callSession3 = (CallSession) this.first;
                    // Hangs up only when the service confirms the session matches the captured
                    // call, so a late request cannot end a newer call.
                    if (CallService.isSameCall(callSession3, (Call) this.second)) {
                        callSession3.hangup();
                    }
                    return unit;
                }
                case 7: {
                    ResultHolder.throwOnFailure(obj);
                    CallContext groupCallSession = (CallContext) this.first;
                    // Same guard for group calls: declines or hangs up only if the group state
                    // still matches the captured UI.
                    if (CallService.isSameCallState(groupCallSession, (GroupUi) this.second)) {
                        groupCallSession.hangup();
                    }
                    return unit;
                }
                case 8:
                    ResultHolder.throwOnFailure(obj);
                    ((CallHost) this.first).onCallEndpoint((AudioRoute) this.second);
                    return unit;
                case 9: {
                    ResultHolder.throwOnFailure(obj);
                    // Both captures may be null. The teardown runs before the callback, the
                    // callback gets null, and each step is skipped when its object is absent.
                    CallTeardown callTeardown = (CallTeardown) this.first;
                    if (callTeardown != null) {
                        callTeardown.execute();
                    }
                    ResultCallback resultCallback = (ResultCallback) this.second;
                    if (resultCallback != null) {
                        resultCallback.onResult(null);
                    }
                    return unit;
                }
                case 10:
                    ResultHolder.throwOnFailure(obj);
                    // The registrar's return value goes back through invokeSuspend and invoke.
                    return ((Registrar) this.first).register((String) this.second);
                case 11: {
                    ResultHolder.throwOnFailure(obj);
                    // The notification is dismissed before the job is cancelled. The cast requires
                    // second to be a CancellableJob whenever it is not null.
                    Notifier.dismiss((Notifier) this.first);
                    Cancellable cancellable = (Cancellable) this.second;
                    if (cancellable != null) {
                        ((CancellableJob) cancellable).cancel();
                    }
                    return unit;
                }
                case 12: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    CaptureJobHolder captureJobHolder = (CaptureJobHolder) this.second;
                    // getAndSet takes the previous task and clears the slot in one step, so only
                    // one run can hand that task to a new job.
                    AtomicReference atomicReference = captureJobHolder.jobRef;
                    Job2 captureTask = (Job2) atomicReference.getAndSet(null);
                    // The new job receives the previous task and the holder, and it is launched
                    // before the attempt to publish it.
                    Job2 job = CoroutineLauncher.launch(coroutineScope, null, null, new ReplaceJobLambda(captureTask, captureJobHolder, null, (byte) 4), 3);
                    // Publish the new job unless another one was stored meanwhile.
                    while (true) {
                        // A successful swap from null stores the job and returns true. If some
                        // other run stored a job first, false is returned, and the job launched
                        // here keeps running without being stored.
                        if (atomicReference.compareAndSet(null, job)) {
                            return Boolean.TRUE;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return Boolean.FALSE;
                    }
                }
                case 13: {
                    ResultHolder.throwOnFailure(obj);
                    ConfigStamp configStamp = (ConfigStamp) this.first;
                    // The result is true only for a PrimaryConfigStamp whose version is at most
                    // the captured stamp's version. For example, primary 3 against 5 gives true,
                    // primary 6 against 5 gives false, and any other stamp type gives false.
                    boolean z = (configStamp instanceof PrimaryConfigStamp) && configStamp.version <= ((ConfigStamp) this.second).version;
                    return Boolean.valueOf(z);
                }
                case 14: {
                    ResultHolder.throwOnFailure(obj);
                    Extension extension = (Extension) this.first;
                    // The register route is opened only when an account id is set but not yet
                    // registered, so a blank account or a finished registration opens nothing.
                    if (!Strings.isBlank(((CallScreenState) extension.getValue()).accountId) && !((CallScreenState) extension.getValue()).registered) {
                        ((AnalyticsSink) this.second).navigate("register", new OptionsLambda((byte) 23));
                    }
                    return unit;
                }
                case 15: {
                    ResultHolder.throwOnFailure(obj);
                    Extension extension2 = (Extension) this.second;
                    // Deep links wait until registration is done and loading has stopped; until
                    // then the link stays pending for a later run.
                    if (((CallScreenState) extension2.getValue()).registered && !((CallScreenState) extension2.getValue()).loading) {
                        SessionRepository sessionRepository2 = (SessionRepository) this.first;
                        String str = sessionRepository2.pendingDeepLink;
                        if (str != null) {
                            // The pending link is cleared before it is handled, so it is processed
                            // at most once, even if the handler throws.
                            sessionRepository2.pendingDeepLink = null;
                            sessionRepository2.openLink(str);
                        }
                    }
                    return unit;
                }
                case 16: {
                    ResultHolder.throwOnFailure(obj);
                    // Runs a blocking callback inside a child job of the scope's context.
                    // Cancelling the parent can then interrupt the callback, and the interrupt is
                    // turned into a CancellationException.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.first).getCoroutineContext();
                    ActionCallback cameraCallback = (ActionCallback) this.second;
                    try {
                        // Lets the InterruptedException handler below compile; the callback may
                        // throw it.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingJob blockingJob = new BlockingJob();
                        // The child job links blockingJob to the parent context; release in the
                        // finally block below undoes this when the call ends.
                        blockingJob.parentHandle = JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, blockingJob);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = BlockingJob.STATE_OFFSET;
                            // States 0, 2 and 3 let the callback run. Any other state goes to
                            // BlockingJob.fail, and the throw null after it would raise a
                            // NullPointerException only if fail returned.
                            int state = unsafe.getIntVolatile(blockingJob, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingJob.fail(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingJob, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                // The callback's value is the branch result, and the finally block
                                // releases the job even when the callback throws.
                                return cameraCallback.invoke();
                            } finally {
                                blockingJob.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // initCause keeps the original InterruptedException as the cause of the
                        // CancellationException.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 17:
                    ResultHolder.throwOnFailure(obj);
                    ((Action) this.second).invoke((CameraSnapshot) this.first);
                    return unit;
                case 18: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    ScopedObserver scopedObserver = (ScopedObserver) this.second;
                    // compareTo follows LifecycleState declaration order. At INITIALIZED or later
                    // the observer is added. Otherwise the whole scope context is cancelled
                    // instead.
                    if (scopedObserver.lifecycle.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        scopedObserver.lifecycle.apply(scopedObserver);
                    } else {
                        JobKt.cancel(coroutineScope2.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 19: {
                    ResultHolder.throwOnFailure(obj);
                    List items = (List) this.second;
                    // Adds every item's value to a new range. The result is true only when the
                    // built upper bound is over 30: an upper bound of 30 gives false, 31 gives
                    // true.
                    RangeBuilder rangeBuilder = new RangeBuilder();
                    for (RangeItem item : (Iterable<RangeItem>) items) {
                        rangeBuilder.add(item.value);
                    }
                    return Boolean.valueOf(((Number) rangeBuilder.build().range.bounds().getUpper()).intValue() > 30);
                }
                case 20: {
                    Uri uri = (Uri) this.second;
                    Context context = (Context) this.first;
                    ResultHolder.throwOnFailure(obj);
                    // ImageDecoder exists only from API 28, so older devices decode with
                    // BitmapFactory and apply the EXIF orientation by hand.
                    if (Build.VERSION.SDK_INT < 28) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass fills only outWidth and outHeight and allocates no
                        // pixels.
                        options.inJustDecodeBounds = true;
                        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                        // On failure, closeFinally closes the stream and keeps the original
                        // throwable; on success, the stream is closed just below.
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(boundsStream, e);
                            }
                        }
                        boundsStream.close();
                        options.inJustDecodeBounds = false;
                        // The sample size is reset before the loop and doubled, so it stays a
                        // power of two. For a 5000 by 3000 image, 5000 > 2048 gives 2, 2500 > 2048
                        // gives 4, and 1250 fits, so the decode is about 1250 by 750.
                        options.inSampleSize = 1;
                        // Halve the size until the longer side fits in 2048 pixels.
                        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                            options.inSampleSize = options.inSampleSize * 2;
                        }
                        options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                        // A fresh stream is needed because the bounds pass has already consumed
                        // and closed the first one.
                        InputStream bitmapStream = context.getContentResolver().openInputStream(uri);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(bitmapStream, null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(bitmapStream, e);
                            }
                        }
                        bitmapStream.close();
                        if (bitmap != null) {
                            // A third stream is opened only for reading the EXIF tags, and only
                            // when decoding produced a bitmap.
                            InputStream exifStream = context.getContentResolver().openInputStream(uri);
                            ExifReader exifReader;
                            try {
                                exifReader = new ExifReader(exifStream);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(exifStream, e);
                                }
                            }
                            exifStream.close();
                            Matrix matrix = new Matrix();
                            int orientation = exifReader.readInt(1, "Orientation");
                            // In the EXIF orientation standard, values 2, 4, 5 and 7 are mirrored,
                            // so a horizontal flip comes first and the rotation is applied after
                            // it.
                            if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                                matrix.postScale(-1.0F, 1.0F);
                            }
                            int degrees = 0;
                            // The rotation pairs each mirrored value with its plain one: 3 and 4
                            // give 180, 5 and 8 give 270, 6 and 7 give 90, and anything else stays
                            // at 0. For example, orientation 7 becomes a flip followed by 90
                            // degrees.
                            switch (exifReader.readInt(1, "Orientation")) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    break;
                            }
                            matrix.postRotate(degrees);
                            // Filtering smooths the rotated pixels. createBitmap can return the
                            // source itself, so the original is recycled only when a new bitmap
                            // was made.
                            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (rotated != bitmap) {
                                bitmap.recycle();
                            }
                            return rotated;
                        }
                        // A null decode result means the stream was not a readable image; the
                        // return after fail runs only if fail returns.
                        ErrorUtil.fail("Invalid image");
                        return null;
                    }
                    // On API 28 and above, the listener configures the decode of the content URI.
                    return ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new ImageHeaderListener());
                }
                case 21: {
                    CameraListCallback cameraListCallback = (CameraListCallback) this.second;
                    CameraPresenter cameraPresenter = (CameraPresenter) this.first;
                    ResultHolder.throwOnFailure(obj);
                    try {
                        // An IllegalArgumentException for one camera id is logged and that id is
                        // skipped, so one bad id does not empty the list.
                        String[] cameraIdList = cameraPresenter.cameraManager.getCameraIdList();
                        ArrayList arrayList = new ArrayList();
                        for (String str2 : cameraIdList) {
                            CameraIdentifier cameraIdentifier;
                            try {
                                cameraIdentifier = Coroutines2.create(str2, null, null);
                            } catch (IllegalArgumentException e2) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str2, e2);
                                cameraIdentifier = null;
                            }
                            if (cameraIdentifier != null) {
                                arrayList.add(cameraIdentifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList);
                        // The presenter gets the list with a null error before the callback. Any
                        // other exception, including one thrown by these two calls, reaches the
                        // catch below, which reports a null list and the error.
                        cameraPresenter.onCamerasLoaded(arrayList, null);
                        cameraListCallback.onResult(arrayList);
                    } catch (Exception e3) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e3);
                        cameraPresenter.onCamerasLoaded(null, e3);
                        cameraListCallback.onError(e3);
                    }
                    return unit;
                }
                case 22: {
                    ResultHolder.throwOnFailure(obj);
                    Object element = this.first;
                    PruningQueueHolder pruningQueueHolder = (PruningQueueHolder) this.second;
                    // The new element is appended before the queued ones, so the batch keeps
                    // arrival order.
                    ElementDeque pending = pruningQueueHolder.pending;
                    pending.addLast(element);
                    PendingQueue incoming = pruningQueueHolder.incoming;
                    // Drain everything already queued until the queue reports no element.
                    for (Object next = incoming.poll(); !(next instanceof EndMarker); next = incoming.poll()) {
                        // Each drained item goes through Pruner.prune before it joins the pending
                        // deque.
                        Pruner.prune(next);
                        pending.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
                    pruningQueueHolder.onPrune.invoke(pending);
                    return unit;
                }
                case 23: {
                    ResultHolder.throwOnFailure(obj);
                    // Collects the names of all keys in the snapshot. Capacity comes from
                    // collectionSizeOrDefault, which uses 10 when the size is unknown.
                    Iterable keys = (Iterable) ((CameraSnapshot) this.first).asMap().keySet();
                    ArrayList names = new ArrayList(CollectionsUtil.collectionSizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set filter = (Set) this.second;
                    boolean matches = false;
                    // The EmptyFilter instance always gives true. An empty filter collection gives
                    // false. Otherwise the result is true as soon as one filter name is missing
                    // from the snapshot's names. For example, names a and b with filter a and c
                    // give true, and filter a alone gives false.
                    if (filter != EmptyFilter.INSTANCE) {
                        Iterable filterNames = (Iterable) filter;
                        if (!(filterNames instanceof Collection) || !((Collection) filterNames).isEmpty()) {
                            for (Object name : filterNames) {
                                if (!names.contains((String) name)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                case 24:
                    ResultHolder.throwOnFailure(obj);
                    // An empty camera set leaves the controller unchanged.
                    if (!((Set) this.first).isEmpty()) {
                        Set cameras = (Set) this.first;
                        SelectionSource selectionSource = new SelectionSource((Collection) cameras, true);
                        SelectionState selection;
                        if (((RangeBuilder) selectionSource.state.getValue()).isValid()) {
                            selection = (SelectionState) selectionSource.result.getValue();
                        } else {
                            selection = null;
                        }
                        // The target defaults to 1 when the selection state is invalid or the
                        // selected maximum is -1. For example, a maximum of 3 gives target 3.
                        int target = 1;
                        if (selection != null) {
                            int max = selection.range.max;
                            if (max != -1) {
                                target = max;
                            }
                        }
                        CameraController cameraController = (CameraController) this.second;
                        boolean changed = false;
                        // The target is compared and written under the controller lock.
                        // applyTarget runs after the lock is released, and only if the value
                        // changed, so repeated runs with the same target apply nothing.
                        synchronized (cameraController.lock) {
                            if (cameraController.target != target) {
                                cameraController.target = target;
                                changed = true;
                            }
                        }
                        if (changed) {
                            cameraController.applyTarget();
                        }
                    }
                    return unit;
                case 25: {
                    ResultHolder.throwOnFailure(obj);
                    CameraController cameraController3 = (CameraController) this.first;
                    long sequenceId = ((CaptureParams) this.second).value;
                    Integer autoMode = 1;
                    CameraSessionImpl cameraSessionImpl = cameraController3.session;
                    // With no active session, the controller's fail gets a CameraException and no
                    // request is built.
                    if (cameraSessionImpl == null) {
                        cameraController3.fail(new CameraException("Camera is not active."));
                    } else {
                        boolean isCurrent;
                        synchronized (cameraController3.lock) {
                            // Only the current sequence continues. A request whose sequenceId is
                            // no longer active is dropped silently.
                            isCurrent = sequenceId == cameraController3.activeSequence;
                        }
                        if (isCurrent) {
                            int aeMode;
                            int target;
                            boolean awb;
                            Integer exposure;
                            // All four settings are read in one lock hold, so the computed modes
                            // come from one consistent snapshot.
                            synchronized (cameraController3.lock) {
                                aeMode = cameraController3.aeMode;
                                target = cameraController3.target;
                                awb = cameraController3.awb;
                                exposure = cameraController3.exposure;
                            }
                            int computeMode = cameraController3.computeMode(aeMode, awb, exposure);
                            // The preferred AF value is 3 only when the target is 3; every other
                            // target prefers 4.
                            int preferredAfMode = 3;
                            if (target == 1 || target != 3) {
                                preferredAfMode = 4;
                            }
                            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                            ListLine aeLine = new ListLine(key, CaptureModes.pick(cameraController3.cameraInfo.characteristics, computeMode));
                            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
                            CameraCharacteristicsWrapper cameraCharacteristicsWrapper = cameraController3.cameraInfo.characteristics;
                            int afMode = 4;
                            // Fallback order: the preferred value if the device supports it, then
                            // 4, then 1, then 0. For example, target 3 on a device listing only 0,
                            // 1 and 4 gets 4.
                            if (CaptureModes.supportedAfModes(cameraCharacteristicsWrapper).contains(preferredAfMode)) {
                                afMode = preferredAfMode;
                            } else if (!CaptureModes.supportedAfModes(cameraCharacteristicsWrapper).contains(4)) {
                                afMode = CaptureModes.supportedAfModes(cameraCharacteristicsWrapper).contains(autoMode) ? 1 : 0;
                            }
                            ListLine afLine = new ListLine(key2, Integer.valueOf(afMode));
                            CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
                            CameraCharacteristicsWrapper cameraCharacteristicsWrapper2 = cameraController3.cameraInfo.characteristics;
                            // AWB is set to 1 when the device lists 1, otherwise to 0.
                            int awbMode = CaptureModes.supportedAwbModes(cameraCharacteristicsWrapper2).contains(autoMode) || CaptureModes.supportedAwbModes(cameraCharacteristicsWrapper2).contains(autoMode) ? 1 : 0;
                            ListLine[] listLineArr = new ListLine[3];
                            listLineArr[0] = aeLine;
                            listLineArr[1] = afLine;
                            listLineArr[2] = new ListLine(key3, Integer.valueOf(awbMode));
                            // The three key and value lines become the parameter map passed to the
                            // session's start call.
                            Map map = MapsUtil.toMap(listLineArr);
                            try {
                                // Exceptions from start go to the controller's fail. The pending
                                // results are copied under the lock, so the completion listener
                                // gets a fixed list even if the controller's list changes later.
                                PendingResult start = cameraSessionImpl.start(map, MeteringMode.DEFAULT, CaptureFlags.DEFAULT_HANDLER);
                                List pendingResults;
                                synchronized (cameraController3.lock) {
                                    pendingResults = CollectionsUtil.toList(cameraController3.pendingResults);
                                }
                                start.addListener(new Completion(pendingResults, cameraController3, (byte) 19));
                            } catch (Exception e4) {
                                cameraController3.fail(e4);
                            }
                        }
                    }
                    return unit;
                }
                case 26: {
                    ResultHolder.throwOnFailure(obj);
                    FlowHolder flowHolder = (FlowHolder) this.first;
                    // The action receives the current value only while the settle state is
                    // something other than Settled.
                    if ((SettleState) flowHolder.model.settleState.getValue() != SettleState.Settled) {
                        ((Action) this.second).invoke(flowHolder.currentValue());
                    }
                    return unit;
                }
                case 27: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    SessionHolder sessionHolder = (SessionHolder) this.second;
                    // Both session jobs are launched in the receiver scope. Only the second job is
                    // returned, while the first one runs without a handle given to the caller.
                    CoroutineLauncher.launch(coroutineScope3, null, null, new SessionJobLambda(sessionHolder, null, (byte) 1), 3);
                    return CoroutineLauncher.launch(coroutineScope3, null, null, new SessionJobLambda(sessionHolder, null, (byte) 2), 3);
                }
                default:
                    ResultHolder.throwOnFailure(obj);
                    ((SelectionSource) this.first).select(((Processor) this.second).value);
                    return unit;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so the throw statement is only there to end the branch
            // for the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * A two-capture variant gets first and second at once; this order takes the continuation
     * first.
     */
    public SuspendTaskLambda(Continuation continuation, Object obj, Object obj2, byte b) {
        super(2, continuation);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Only second is set here, and first stays null until create assigns the receiver.
     */
    public SuspendTaskLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.second = obj;
    }

    /**
     * This is the common two-capture constructor, with the captures first and the continuation
     * after them.
     */
    public SuspendTaskLambda(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs, and any throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }
}
