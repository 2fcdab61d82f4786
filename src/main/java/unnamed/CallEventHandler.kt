/*
 * Implements the collector callback emit as a switch on caseIndex, where each case reads its inputs
 * from primary and secondary. Cases that can suspend keep their progress in a small frame object
 * whose label field says where to resume. Such a case first checks whether the given continuation
 * is already its own frame with the high bit of the label set. If so, the bit is cleared and the
 * frame reused; otherwise a new frame wraps this handler and the continuation. A case returns the
 * COROUTINE_SUSPENDED marker whenever a downstream call does, and a later call with that frame
 * goes on at the saved label.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Flow collector that runs one of several collecting bodies, picked by [caseIndex];
 * [primary] and [secondary] hold the values that body works on.
 */
class CallEventHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val caseIndex: Byte,
) : RawFlowCollector {
    /**
     * Every case casts value, primary and secondary with as, so a handler whose fields do not fit
     * its caseIndex throws ClassCastException on the first value it gets.
     */
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        return when (caseIndex.toInt()) {
            0 -> { // when a call becomes "ended", resume another call if all remaining ones are held
                val states = value as List<*>
                val previous = primary as Array<String>
                val session = secondary as ActiveSessionHolder
                val newStates = states
                // Transitions are compared against previous before it is updated; previous must be
                // at least as long as the incoming list, or indexing it throws.
                newStates.forEachIndexed { index, i ->
                    val state = i as String
                    // Only a change into "ended" counts; an index that was already "ended" is
                    // skipped, so each call end is handled once.
                    if ("ended" == state && "ended" != previous[index]) {
                        val participants = session.sessionItems(null) as List<CallListItem>
                        val memberIndices = participants.indices
                        val activeIndices = ArrayList<Any?>()
                        for (token in memberIndices) {
                            val idx = (token as Number).toInt()
                            if (idx == index) continue
                            // The call that just ended, calls that are not active and incoming
                            // calls are left out of the candidates.
                            if (!participants[idx].active || "incoming" == participants[idx].direction) continue
                            activeIndices.add(token)
                        }
                        // all is true for an empty list, but then firstOrNull finds nothing and no
                        // job starts. Example: if the only other candidate, at index 1, is held,
                        // allHeld is true and SpeakerJob gets index 1; if any candidate is not
                        // held, nothing starts.
                        val allHeld = activeIndices.all { participants[(it as Number).toInt()].held }
                        val nextSpeaker = if (allHeld) {
                            activeIndices.firstOrNull { participants[(it as Number).toInt()].held }
                        } else null
                        val idx = nextSpeaker?.let { (it as Number).toInt() }
                        if (idx != null) {
                            CoroutineBuilders.launch(session.appScope, null, null, SpeakerJob(session, idx, null, 0.toByte()), 3)
                        }
                    }
                }
                // Copied in a second pass so every index in this list is compared with the same
                // older snapshot.
                newStates.forEachIndexed { updateIndex, i ->
                    val state = i as String
                    previous[updateIndex] = state
                }
                Unit
            }
            1 -> {
                val e = value as CameraAvailableEvent
                // Only an event whose cameraId equals the string in primary logs and notifies; each entry
                // of waiters gets complete(Unit) in list order.
                if (e.cameraId == primary as String) {
                    Log.d("CXCP", "${CameraIds.describe(e.cameraId)} has become available! Notifying listeners...")
                    val handlers = (secondary as CameraAvailabilityWaiters).waiters
                    for (h in handlers) ((h as CompletableDeferred<Any?>).complete(Unit))
                }
                Unit
            }
            2 -> {
                val raw = value as CameraState
                val assistantState = primary as Ref.ObjectRef<Any?>
                when (raw) {
                    is CameraStateOpen -> {
                        val transport = assistantState.element as CameraDeviceConnection
                        val payload = raw.device
                        run {
                            // The state check and the payload write both run while holding
                            // transport.lock, so no other block synchronized on it runs between them;
                            // in CLOSING or CLOSED the payload is dropped and OpenConnectionStep is not launched.
                            synchronized(transport.lock) {
                                val kind = transport.phase
                                if (kind != CameraConnectionPhase.CLOSING && kind != CameraConnectionPhase.CLOSED) {
                                    transport.device = payload
                                    CoroutineBuilders.launch(
                                        transport.scope, null, null,
                                        OpenConnectionStep(transport, null, 0.toByte()), 3
                                    )
                                }
                            }
                        }
                    }
                    is CameraStateClosing -> {
                        (assistantState.element as CameraDeviceConnection).close()
                    }
                    is CameraStateClosed -> {
                        val transport = assistantState.element as CameraDeviceConnection
                        // Both CameraStateClosing and CameraStateClosed call close() on the transport; CameraStateClosed then also settles the
                        // session's status.
                        transport.close()
                        val callSession = secondary as OpenedCameraState
                        synchronized(callSession.lock) {
                            // If isClosed() returns true, nothing in the session changes.
                            if (!callSession.isClosed()) {
                                val error = raw.error
                                if (error != null) {
                                    callSession.error = error
                                    val code = error.a
                                    // Codes 6, 1 and 2 take the CameraPipeStatus.DISCONNECTED branch and log a disconnect;
                                    // any other code, for example 3, takes CameraPipeStatus.ERROR and logs the text
                                    // from CameraErrorNames.nameOf, while a null error takes CameraPipeStatus.CLOSED.
                                    if (code == 6 || code == 1 || code == 2) {
                                        callSession.currentStatus = CameraPipeStatus.DISCONNECTED
                                        Log.d("CXCP", "$callSession is disconnected")
                                    } else {
                                        callSession.currentStatus = CameraPipeStatus.ERROR
                                        val msg = CameraErrorNames.nameOf(raw.error.a)
                                        Log.d("CXCP", "$callSession encountered error: $msg")
                                    }
                                } else {
                                    callSession.currentStatus = CameraPipeStatus.CLOSED
                                }
                                // listener.onStatusChanged() and publishStatus() run after every status change in this block,
                                // whichever branch set currentStatus.
                                callSession.listener.onStatusChanged()
                                callSession.publishStatus()
                            }
                        }
                    }
                }
                Unit
            }
            3 -> { // passes values downstream and records any failure raised there
                val frame: ForwardFrame
                if (continuation is ForwardFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ForwardFrame(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultHolder.throwOnFailure(result)
                        // A Throwable from the downstream collector is written to secondary's element
                        // before it is rethrown, so the caller still sees it and element keeps a copy.
                        try {
                            val collector = primary as RawFlowCollector
                            frame.owner = this
                            frame.label = 1
                            if (collector.emit(value, frame) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            (secondary as Ref.ObjectRef<Any?>).element = e
                            throw e
                        }
                    }
                    1 -> {
                        val owner = frame.owner
                        // On resumption ResultHolder.throwOnFailure(result) sits in the same kind of try, so a Throwable
                        // it raises is recorded through the owner saved in frame.owner.
                        try {
                            ResultHolder.throwOnFailure(result)
                        } catch (e: Throwable) {
                            (owner.secondary as Ref.ObjectRef<Any?>).element = e
                            throw e
                        }
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            4 -> { // skips the first value, passes the rest on
                val frame: SkipFirstFrame
                if (continuation is SkipFirstFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = SkipFirstFrame(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultHolder.throwOnFailure(result)
                        val guard = primary as Ref.IntRef
                        val seen = guard.element
                        // guard.element is only raised while below 1, so it stops at 1. Example: with element
                        // at 0 and values a, b, c, a only sets element to 1, and b and c go to the
                        // collector in secondary.
                        if (seen >= 1) {
                            val collector = secondary as RawFlowCollector
                            frame.label = 1
                            if (collector.emit(value, frame) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            guard.element = seen + 1
                        }
                    }
                    1 -> {
                        ResultHolder.throwOnFailure(result)
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            5 -> { // passes values on while the predicate holds, then aborts collection
                val frame: TakeWhileFrame
                if (continuation is TakeWhileFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = TakeWhileFrame(this, continuation)
                }
                var result = frame.result
                var owner: CallEventHandler = this
                var item = value
                val matched: Boolean
                // Label 2 means the value was already forwarded, so matched is true without
                // calling the predicate again.
                if (frame.label == 2) {
                    owner = frame.owner
                    ResultHolder.throwOnFailure(result)
                    matched = true
                } else {
                    when (frame.label) {
                        0 -> {
                            ResultHolder.throwOnFailure(result)
                            val pred = primary as (Any?, Any?) -> Any?
                            // Owner and value are saved in the frame because pred's invoke may suspend;
                            // label 1 reads them back.
                            frame.owner = this
                            frame.savedValue = value
                            frame.label = 1
                            result = pred(value, frame)
                            if (result == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            item = frame.savedValue
                            owner = frame.owner
                            ResultHolder.throwOnFailure(result)
                        }
                        else -> {
                            Check.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A false predicate result means the value is not passed on and the case
                    // throws what abortFlow(owner) returns.
                    if (!(result as Boolean)) {
                        matched = false
                    } else {
                        val collector = owner.secondary as RawFlowCollector
                        frame.owner = owner
                        // savedValue is cleared before forwarding, so the frame does not hold the item
                        // while the downstream collector runs; label 2 only needs the owner.
                        frame.savedValue = null
                        frame.label = 2
                        if (collector.emit(item, frame) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        matched = true
                    }
                }
                if (!matched) {
                    throw abortFlow(owner)
                }
                Unit
            }
            6 -> { // stores the first value that matches and aborts collection
                val frame: FirstMatchFrame
                if (continuation is FirstMatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FirstMatchFrame(this, continuation)
                }
                var result = frame.result
                var owner: CallEventHandler = this
                var item = value
                when (frame.label) {
                    0 -> {
                        ResultHolder.throwOnFailure(result)
                        val self = primary as (Any?, Any?) -> Any?
                        frame.owner = this
                        frame.savedValue = value
                        frame.label = 1
                        result = self(value, frame)
                        if (result == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        item = frame.savedValue
                        owner = frame.owner
                        ResultHolder.throwOnFailure(result)
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Values for which primary's h returns false are dropped and go nowhere; the first
                // true result stores the item in secondary's element before throwing.
                if (result as Boolean) {
                    (owner.secondary as Ref.ObjectRef<Any?>).element = item
                    throw abortFlow(owner)
                }
                Unit
            }
            7 -> { // runs an action on each value before passing it on
                val frame: OnEachFrame
                if (continuation is OnEachFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = OnEachFrame(this, continuation)
                }
                val result = frame.result
                val collector: RawFlowCollector
                var item = value
                when (frame.label) {
                    0 -> {
                        ResultHolder.throwOnFailure(result)
                        collector = primary as RawFlowCollector
                        // The result of pred's invoke is not read; the value goes on to primary's
                        // collector only after that call returns or resumes.
                        val pred = secondary as (Any?, Any?) -> Any?
                        frame.savedValue = value
                        frame.collector = collector
                        frame.label = 1
                        if (pred(value, frame) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        collector = frame.collector
                        item = frame.savedValue
                        ResultHolder.throwOnFailure(result)
                    }
                    // Label 2 is the resumption after forwarding, which has nothing left to do.
                    2 -> {
                        ResultHolder.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                frame.savedValue = null
                frame.collector = null
                frame.label = 2
                if (collector.emit(item, frame) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            8 -> { // call data desc
                val call = value as GroupUi?
                val state = primary as Ref.ObjectRef<Any?>
                val ctx = secondary as CallContext
                // A null call gives "none"; end shows endReason only in phase "ended" and "-"
                // otherwise, and pinned shows "-" when pinnedId is null.
                val desc = if (call != null) {
                    val sb = StringBuilder()
                    sb.append("call=").append(call.id.take(8))
                    sb.append(" phase=").append(call.phase)
                    sb.append(" outgoing=").append(call.outgoing)
                    sb.append(" joined=").append(call.joined)
                    sb.append(" organizer=").append(call.isOrganizer())
                    sb.append(" epoch=").append(ctx.sendEpoch)
                    sb.append(" key=").append(call.keyReady)
                    sb.append(" muted=").append(call.muted)
                    sb.append(" end=").append(if (call.phase == "ended") call.endReason else "-")
                    sb.append(" video=").append(call.video)
                    sb.append(" send_sections=").append(call.canCamera)
                    sb.append(" camera=").append(if (call.cameraOn) "on" else "off")
                    sb.append(" front=").append(call.frontCamera)
                    sb.append(" held=").append(call.held)
                    val pinned = call.pinned
                    sb.append(" pinned=").append(if (pinned != null) pinned.take(8) else "-")
                    sb.append(" members=").append(call.members.joinToString(",", "[", "]") { MemberFormatter(call, 0.toByte()).invoke(it).toString() })
                    sb.toString()
                } else "none"
                // Logs only when the text differs from the last one kept in primary's element, so
                // repeated identical states give one log line. Example: two equal CallData values
                // in a row log once; a change in muted or in ctx.epoch alone logs again.
                if (desc != state.element) {
                    state.element = desc
                    ctx.logger.log("state $desc")
                }
                Unit
            }
            9 -> { // tracks active interactions and publishes them as a bit mask
                val event = value as Interaction
                val controller = secondary as InteractionState
                val adapter = primary as MutableObjectList
                // Events of type HoverEnter, FocusGained and Press go to adapter.add; HoverExit, FocusLost, PressRelease and PressCancel pass
                // their a to adapter.remove. Any other type changes nothing but still republishes the
                // mask.
                if (event is HoverEnter || event is FocusGained || event is Press) {
                    adapter.add(event)
                } else {
                    when (event) {
                        is HoverExit -> adapter.remove(event.enter)
                        is FocusLost -> adapter.remove(event.focus)
                        is PressRelease -> adapter.remove(event.press)
                        is PressCancel -> adapter.remove(event.press)
                    }
                }
                // The mask is rebuilt on every value from the first adapter.size entries of
                // adapter.content: HoverEnter sets 2, FocusGained sets 1 and Press sets 4. Example: entries [FocusGained, Press]
                // give 1 or 4 = 5, and an empty list gives 0.
                var mask = 0
                val active = adapter.content
                val n = adapter.size
                var i = 0
                while (i < n) {
                    val item = active[i] as Interaction
                    when (item) {
                        is HoverEnter -> {
                            mask = mask or 2
                        }
                        is FocusGained -> {
                            mask = mask or 1
                        }
                        is Press -> {
                            mask = mask or 4
                        }
                    }
                    i++
                }
                controller.interactionMask.set(mask)
                Unit
            }
            10 -> { // keeps the list of current interactions and animates towards the latest one
                val stack = value as Interaction
                val controller = primary as RippleNode
                // PressInteraction values bypass the list: they go to handlePressInteraction when attached is
                // true and otherwise to pendingInteractions.
                if (stack is PressInteraction) {
                    val c = controller.attached
                    if (c) controller.handlePressInteraction(stack)
                    else (controller.pendingInteractions).add(stack)
                } else {
                    val scope = secondary as CoroutineScope
                    var coord = controller.stateLayer
                    // The StateLayer object is built once, on the first value that is not PressInteraction, and
                    // kept in stateLayer; later values reuse it and its list interactions.
                    if (coord == null) {
                        val dbOff = controller.bounded
                        val switchMs = controller.rippleAlpha
                        coord = StateLayer()
                        coord.bounded = dbOff
                        coord.rippleAlpha = switchMs
                        val initVal: Float = 0.0f
                        val targetVal = VectorConverters.FloatVectorConverter
                        val smooth: Float = 0.01f
                        coord.animatedAlpha = Animatable(initVal, targetVal, smooth, 8)
                        coord.interactions = ArrayList<Any?>()
                        DrawAndFlowHelpers.invalidateDraw(controller)
                        controller.stateLayer = coord
                    }
                    val ds = coord.interactions as ArrayList<Any?>
                    // Start types are added as whole objects and end types remove the start they end. Any
                    // other type returns before coord.currentInteraction is compared, so it never starts
                    // an animation.
                    when (stack) {
                        is HoverEnter -> ds.add(stack)
                        is HoverExit -> ds.remove(stack.enter)
                        is FocusGained -> ds.add(stack)
                        is FocusLost -> ds.remove(stack.focus)
                        is DragStart -> ds.add(stack)
                        is DragStop -> ds.remove(stack.start)
                        is DragCancel -> ds.remove(stack.start)
                        else -> return Unit
                    }
                    val topReason = ds.lastOrNull() as Interaction?
                    if ((coord.currentInteraction as Interaction?) != topReason) {
                        if (topReason != null) {
                            (coord.rippleAlpha as () -> Any?)()
                            // With a new top, HoverEnter uses 0.08f, FocusGained 0.1f and DragStart 0.16f; StateLayerFadeIn gets
                            // that target together with the matching duration value.
                            val target = when (topReason) {
                                is HoverEnter -> 0.08f
                                is FocusGained -> 0.1f
                                is DragStart -> 0.16f
                                else -> 0.0f
                            }
                            val duration = when (topReason) {
                                is HoverEnter -> StateLayerAnimations.defaultTweenSpec
                                is FocusGained -> TweenSpec(45, 0, Easing.LinearEasing)
                                is DragStart -> TweenSpec(45, 0, Easing.LinearEasing)
                                else -> StateLayerAnimations.defaultTweenSpec
                            }
                            CoroutineBuilders.launch(
                                scope, null, null,
                                StateLayerFadeIn(coord, target, duration, null), 3
                            )
                        } else {
                            // With no top left, the duration is picked by the type of the previous
                            // top, so ending a DragStart uses its own TweenSpec value while the other types
                            // use StateLayerAnimations.defaultTweenSpec.
                            val previousTop = coord.currentInteraction as Interaction?
                            val duration = when (previousTop) {
                                is HoverEnter -> StateLayerAnimations.defaultTweenSpec
                                is FocusGained -> StateLayerAnimations.defaultTweenSpec
                                is DragStart -> TweenSpec(150, 0, Easing.LinearEasing)
                                else -> StateLayerAnimations.defaultTweenSpec
                            }
                            CoroutineBuilders.launch(
                                scope, null, null,
                                StateLayerFadeOutOrEmit(coord, duration, null, 14.toByte()), 3
                            )
                        }
                        coord.currentInteraction = topReason
                    }
                }
                Unit
            }
            11 -> { // both values set and the lower half differs: update in a new coroutine
                val incoming = value as Offset
                val candidate = incoming.packedValue
                val running = primary as Animatable
                // The first two tests compare each value, masked with 0x7fffffff7fffffff, to a
                // fixed constant. The third compares the floats from the low 32 bits with !=, so
                // two NaN halves always count as different, while 0.0f and -0.0f count as equal.
                if (((running.internalState.valueState.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (candidate and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((running.internalState.valueState.value as Offset).packedValue and 0xffffffffL).toInt()) != java.lang.Float.intBitsToFloat((candidate and 0xffffffffL).toInt())
                ) {
                    // When all three tests pass, AnimateOffsetTo is launched in scope and the case
                    // returns without suspending; otherwise running.snapTo is called with the continuation
                    // and a suspended marker is passed up.
                    val scope = secondary as CoroutineScope
                    CoroutineBuilders.launch(scope, null, null, AnimateOffsetTo(running, candidate, null, 2.toByte()), 3)
                    Unit
                } else {
                    val result = running.snapTo(continuation, incoming)
                    if (result == COROUTINE_SUSPENDED) result else Unit
                }
            }
            12 -> {
                // A value that is not a Number throws ClassCastException; a Long or Double is
                // truncated by toInt.
                val count = (value as Number).toInt()
                emitStartOnce(count, continuation)
            }
            else -> { // same as case 11, for the value held by [primary]
                // Any caseIndex outside 0 to 12, including negative ones, lands here.
                val incoming = value as Offset
                val candidate = incoming.packedValue
                val loop = primary as OffsetAnimationNode
                val r0 = loop.animatable
                if (((r0.internalState.valueState.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and candidate) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((r0.internalState.valueState.value as Offset).packedValue and 0xffffffffL).toInt()) != java.lang.Float.intBitsToFloat((candidate and 0xffffffffL).toInt())
                ) {
                    val scope = secondary as CoroutineScope
                    CoroutineBuilders.launch(scope, null, null, AnimateOffsetTo(loop, candidate, null, 3.toByte()), 3)
                    Unit
                } else {
                    val result = r0.snapTo(continuation, incoming)
                    if (result == COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }

    // Emits START once, the first time a positive count arrives
    fun emitStartOnce(count: Int, continuation: Continuation<Any?>): Any? {
        val frame: EmitStartOnceFrame
        if (continuation is EmitStartOnceFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmitStartOnceFrame(this, continuation)
        }
        val result = frame.result
        // Label 1 is the resumption after START was forwarded; any other non-zero label is an
        // invalid resume.
        if (frame.label != 0) {
            if (frame.label == 1) {
                ResultHolder.throwOnFailure(result)
                return Unit
            }
            Check.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultHolder.throwOnFailure(result)
        // START goes out only for a positive count while primary's element is still false. element is set
        // before forwarding, so even if the collector suspends or throws, later counts do not send
        // START again. Example: counts 0, 2, 5 send START once, at 2.
        if (count > 0) {
            val startGate = primary as Ref.BooleanRef
            if (!startGate.element) {
                startGate.element = true
                val collector = secondary as RawFlowCollector
                frame.label = 1
                val res = collector.emit(SharingCommand.START, frame)
                if (res == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
