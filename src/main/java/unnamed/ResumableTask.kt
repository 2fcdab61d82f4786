/*
 * Runs many unrelated suspending blocks through one resumable body, and caseIndex picks which
 * block runs in both invokeSuspend and create. Each block's captured values sit in the untyped
 * slots receiver, primary and secondary and are cast again on every entry. invoke asks create for
 * a fresh copy, puts its first argument into receiver (or into primary for case 26), and starts
 * invokeSuspend with Unit. Each block runs in two phases. On first entry it does its setup up to
 * one suspending call, sets resumed, and returns the suspend marker if the callee suspended. When
 * it is resumed it only checks the delivered result and finishes. Cases 22 to 28 are handed to
 * private helpers.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import kotlin.coroutines.Continuation
import rs.belsania.dozvon.calls.CallService
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * receiver, primary and secondary mean something different in every case, so any change to one
 * case's casts must match how create fills these slots for that index. Some cases also overwrite
 * receiver or primary just before suspending, so that locals survive until the resume. caseIndex
 * values 0 to 28 have their own branches, and any other value runs the event-subscription body.
 */
class ResumableTask(
    @JvmField var receiver: Any?,
    @JvmField var primary: Any?,
    @JvmField val secondary: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte
) : SuspendLambda(2, completion), TwoArgFunction {

    /**
     * Starts false. Each body sets it just before its suspending call, so a later invokeSuspend
     * skips the setup and only unwraps the resumed result. Looping bodies (21 and 26) set it again
     * before every suspension.
     */
    @JvmField
    var resumed = false

    /**
     * Same fields with a different parameter order: the repository comes first, then the
     * completion. create uses it only for cases 18 and 19.
     */
    constructor(repository: Repository?, completion: Continuation<Any?>?, primary: Any?, secondary: Any?, caseIndex: Byte) :
        this(repository, primary, secondary, completion, caseIndex)

    /**
     * Only secondary is captured, and receiver and primary start as null. Case 21 fills them
     * before it suspends, and case 26 gets primary from create.
     */
    constructor(secondary: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null as Any?, null, secondary, completion, caseIndex)

    /**
     * receiver starts as null and is filled by create with the value passed to invoke.
     */
    constructor(primary: Any?, secondary: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null as Any?, primary, secondary, completion, caseIndex)

    /**
     * Starts ResolveTask as a job in the holder's configured execution context and registers it
     * under the key in DeferredRegistry. It then suspends on the registered deferred and returns
     * whatever value that deferred delivers.
     */
    private fun resolveAndDispatch(result: Any?): Any? {
        val key = secondary as CacheKey
        val holder = primary as ChannelHolder
        val scope = receiver as CoroutineScope
        // When resumed, the awaited value is already the answer and is returned unchanged after
        // the failure check.
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        // The started job is handed straight to DeferredRegistry.register, and the deferred from
        // that registration is the one awaited, not the raw job.
        val deferred = DeferredRegistry.register(
            key,
            CoroutineCalls.startJob(
                scope,
                holder.config.contextProvider.getValue() as ExecutionContext,
                ResolveTask(holder, key, null, 1),
                2
            )
        ).deferred()
        // The scope is dropped from receiver before suspending. After this point the task no
        // longer keeps the scope reachable, and the resume path never reads it.
        receiver = null
        resumed = true
        val outcome = deferred.awaitResult(this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /**
     * Hands the scope, the callback and this continuation to the starter. Whatever later resumes
     * this task sees only Unit returned from the resumed branch.
     */
    private fun handleCameraSet(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return UnitValue.INSTANCE
        }
        ResultChecks.throwOnFailure(result)
        val scope = receiver as CoroutineScope
        val starter = primary as StreamStarter
        val callback = secondary as StreamCallback
        resumed = true
        // starter.start gets this task as its continuation, so the value that arrives on resume is
        // only checked for failure and then discarded.
        starter.start(scope, callback, this)
        // always suspends; the result arrives later through this continuation
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Reads the first snapshot from the settings store's data stream and looks up the key held in
     * primary. If the snapshot is null or the key has no stored value, it returns secondary as the
     * default. For example, if firstOrNull yields null, or get returns null, the caller receives
     * secondary unchanged.
     */
    private fun drainQueue(result: Any?): Any? {
        var value = result
        if (resumed) {
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val stream = (receiver as SettingsRepository).store.data()
            resumed = true
            // firstOrNull either returns the snapshot at once or suspends. On resume the snapshot
            // arrives as result and drops into the same lookup below.
            value = StreamOps.firstOrNull(stream, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        // A null snapshot (an empty stream) and a missing key both fall through to the default in
        // secondary.
        val settings = value as MutablePrefs?
        if (settings != null) {
            val stored = settings.get(primary as PrefKey)
            if (stored != null) {
                return stored
            }
        }
        return secondary
    }

    /**
     * Writes through the settings store's update. The key from primary and the nullable Long from
     * secondary are captured in a CapturedTask wrapped by EditTask, and the method returns
     * whatever update produces.
     */
    private fun queryWithTimeout(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        val store = (receiver as SettingsRepository).store
        // secondary may be null here, and that null is passed on to the captured task.
        val task = CapturedTask(primary as PrefKey, secondary as Long?, null, 11)
        resumed = true
        val outcome = store.update(EditTask(task, null, 1), this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /**
     * When the history list in primary holds at least two entries, it animates the controller
     * toward the second-to-last entry, starting from the current progress fraction. With zero or
     * one entry it returns Unit without suspending.
     */
    private fun applyPreviousScale(result: Any?): Any? {
        val history = primary as StateHolder
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The holder's value is read afresh on each access rather than kept in a local. This
            // size check, the index and the lookup all read it separately.
            if ((history.getValue() as List<*>).size > 1) {
                // size - 2 picks the entry just before the latest one. With three entries, index 1
                // is used.
                val entry = (history.getValue() as List<*>)[(history.getValue() as List<*>).size - 2] as BackStackEntry
                val controller = receiver as TransitionController
                val fraction = (secondary as ProgressSource).fraction()
                resumed = true
                val outcome = controller.animateTo(fraction, entry, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Handles one emitted camera list. secondary is a mutable flag that is true until the first
     * set has been handled. That first set triggers a fresh query and waits for it to finish.
     * Later sets are forwarded directly, unless monitoring has been stopped.
     */
    private fun emitToDelegate(result: Any?): Any? {
        val firstSet = secondary as BooleanBox
        val source = primary as CameraPresenceSource
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            // Coming back from the joined query, the first-set flag is cleared, so later emissions
            // take the direct-forward branch.
            firstSet.value = false
        } else {
            ResultChecks.throwOnFailure(result)
            val cameras = receiver as List<*>
            Log.d(
                "PipePresenceSrc",
                "Flow emitted new camera set: " + ListFormatting.joinToString(cameras, null, null, null, null, 63)
            )
            // The monitoring check comes before the first-set check. An emission while stopped is
            // logged and dropped, and the flag stays set for the next run.
            if (!source.monitoring.get()) {
                Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
            } else if (!firstSet.value) {
                source.onCamerasChanged(cameras, null)
            } else {
                // For the first list the emitted value itself is not forwarded. A new query job is
                // started instead, and this task waits on it through JobUtils.join.
                Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                val query = source.queryCameras()
                resumed = true
                val outcome = JobUtils.join(query, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                // Reached only when join did not suspend. The flag is cleared here, just as the
                // resumed branch clears it.
                firstSet.value = false
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Drives the pruning queue's processing loop. It selects between receiving from the incoming
     * queue and completion of the running item job. After each selection it starts a job for the
     * first pending item whenever no job is held. Only non-cancellation failures are passed to
     * queue.finish and rethrown. An inactive scope, scope cancellation and an item job that comes
     * back already cancelled all end with finish(null) and a null return.
     */
    private fun runCollectFlow(result: Any?): Any? {
        val queue = secondary as PruningQueue
        val pending = queue.pending as ItemDeque
        // Stays set only on the failed path. Every other exit passes through the reset below, so
        // finish receives null.
        var failure: Throwable? = null
        // each labelled block below ends in its own log line before the queue is finished
        run finished@{
            run stopped@{
                var item: Any? = null
                run jobCancelled@{
                    run scopeCancelled@{
                        run failed@{
                            val jobRef: ObjectBox
                            val scope: CoroutineScope
                            // After a resume, the job holder and the scope come back from receiver
                            // and primary, where they were stored just before the select
                            // suspended.
                            if (resumed) {
                                jobRef = receiver as ObjectBox
                                scope = primary as CoroutineScope
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: CancellationException) {
                                    return@scopeCancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                // A resumed select continues here, not at the bottom of the loop.
                                // The same start-next-item step is repeated before going around
                                // again.
                                if (!pending.isEmpty() && jobRef.value == null) {
                                    item = pending.first()
                                    val job = CoroutineCalls.startJob(scope, null, ProcessItemTask(queue, item, null, 9), 3)
                                    // If the new job is already cancelled, the item stays in
                                    // pending because removeFirst is never reached. The loop ends
                                    // through the job-cancelled log.
                                    if (job.isCancelled()) {
                                        return@jobCancelled
                                    }
                                    pending.removeFirst()
                                    jobRef.value = job
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                scope = primary as CoroutineScope
                                jobRef = ObjectBox()
                            }
                            // The scope is checked once per iteration. When it is no longer
                            // active, the loop leaves quietly through the stopped label and the
                            // queue is finished without an error.
                            while (true) {
                                if (!CoroutineCalls.isActive(scope)) {
                                    return@stopped
                                }
                                val selected: Any?
                                try {
                                    val select = SelectBuilder(Objects.requireNonNull(savedContext))
                                    select.onClause((queue.incoming as BufferedQueue).onReceive(), ScopedTask(queue, null, 22))
                                    val running = jobRef.value as PendingValue?
                                    if (running != null) {
                                        select.onClause(running.onAwait(), JobCompletionTask(jobRef, null, 8))
                                    }
                                    // The scope and job holder are saved into the fields before
                                    // any suspension, because the locals are lost when
                                    // invokeSuspend returns the suspend marker.
                                    primary = scope
                                    receiver = jobRef
                                    resumed = true
                                    // Reads the select builder's state field with a volatile read.
                                    // A ReadyState takes the fast select path, and any other state
                                    // takes the suspending one. Both receive this task as the
                                    // continuation.
                                    selected = if (UnsafeAccess.UNSAFE.getObjectVolatile(select, SelectBuilder.STATE_OFFSET) is ReadyState) {
                                        select.selectFast(this)
                                    } else {
                                        select.selectSuspend(this)
                                    }
                                } catch (e: CancellationException) {
                                    return@scopeCancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                                // When the select suspends, the method returns now. The later
                                // resume re-enters through the resumed branch above, not at this
                                // point.
                                if (selected === suspended) {
                                    return suspended
                                }
                                if (!pending.isEmpty() && jobRef.value == null) {
                                    item = pending.first()
                                    val job = CoroutineCalls.startJob(scope, null, ProcessItemTask(queue, item, null, 9), 3)
                                    if (job.isCancelled()) {
                                        return@jobCancelled
                                    }
                                    pending.removeFirst()
                                    jobRef.value = job
                                }
                            }
                        }
                        // The failed path keeps failure set and jumps past the reset, so the queue
                        // is finished with this error and the error is rethrown below.
                        Log.e("CXCP", "Encountered exception during processing", failure)
                        return@finished
                    }
                    // A CancellationException from the select or from the resumed result ends up
                    // here. It is logged only, and the queue finishes normally.
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    return@stopped
                }
                // item is the pending entry whose job came back cancelled. It is still at the head
                // of pending.
                Log.i("CXCP", "Unable to process $item due to Job cancellation")
            }
            // The stopped, scope-cancelled and job-cancelled exits all clear the error here. That
            // is why cancellation never reaches the throw below.
            failure = null
        }
        // finish always runs before the method returns or throws, whichever exit was taken.
        queue.finish(failure)
        val error = failure
        if (error != null) {
            throw error
        }
        return null
    }

    /**
     * Dispatches on caseIndex. Every branch checks the resumed result for failure before using it,
     * so an exception delivered on resume is rethrown from the matching branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            // Feeds the input event to the processor. The optional handle in secondary is disposed
            // both when handleEvent completes at once and when the task is later resumed.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = receiver as EventProcessor
                    val event = primary as InputEvent
                    resumed = true
                    if (processor.handleEvent(event, this) === suspended) {
                        return suspended
                    }
                }
                val handle = secondary as Disposable?
                handle?.dispose()
                return UnitValue.INSTANCE
            }
            // Invokes the three-argument block with the gesture scope's state and the pointer
            // input that create placed in receiver.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val input = receiver as PointerInput
                    val block = primary as ThreeArgFunction
                    val state = (secondary as GestureScope).state as GestureState
                    resumed = true
                    if (block.invoke(state, input, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same shape as case 1, with a drag event and the drag scope's state.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = receiver as DragEvent
                    val block = primary as ThreeArgFunction
                    val state = (secondary as DragScope).state as DragState
                    resumed = true
                    if (block.invoke(state, event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // The pair in receiver is split into its pointer input and payload, and both are
            // passed to the four-argument block after the gesture state.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = receiver as EventPair
                    val input = pair.event as PointerInput
                    val payload = pair.payload
                    val block = primary as FourArgFunction
                    val state = (secondary as GestureScope).state as GestureState
                    resumed = true
                    if (block.invoke(state, input, payload, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Turns a snapshot read of the view state into a flow and collects it with a
            // StateCollector built from the update scope, the view state and the holder. The task
            // returns only when collection ends.
            4 -> {
                val viewState = primary as ViewState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as UpdateScope
                    val flow = FlowBuilders.fromSnapshot(StateReader(viewState.flow))
                    val holder = secondary as StateHolder
                    val collector = StateCollector(scope, viewState, holder, 0)
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Makes a target visible through the view node's request queue. It returns Unit at
            // once when the target has no bounds or is already in view. Otherwise it registers a
            // cancellable request, orders it against the existing requests, makes sure the
            // animation is running, and waits for the request to be resumed.
            5 -> {
                val unit = UnitValue.INSTANCE
                val host = receiver as ScrollHostNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewNode = host.viewNode
                    val target = primary as LayoutTarget
                    val boundsFunction = secondary as BoundsFunction
                    val bounds = TargetBoundsProvider(host, target, boundsFunction)
                    resumed = true
                    // The bounds provider is called here and again when the request is built. The
                    // second call can return null, which completes the request at once.
                    val current = bounds.invoke() as Bounds?
                    var outcome: Any?
                    if (current != null && !ScrollIntoViewNode.isInView(viewNode, current, 0L, 0L, 3)) {
                        // The call wraps the intercepted form of this task, so resuming the call
                        // later resumes this task.
                        val call = CancellableCall(1, CoreUtils.intercepted(this))
                        call.initCancellability()
                        val request = ViewRequest(bounds, call)
                        val queue = viewNode.requestQueue
                        val requests = queue.requests
                        // Bounds are read a second time. A null here completes the call with Unit
                        // and skips queueing and the animation start.
                        val requestBounds = bounds.invoke() as Bounds?
                        if (requestBounds == null) {
                            call.resumeWith(unit)
                        } else {
                            // If the call is cancelled, the registered callback is handed the
                            // queue and this request.
                            call.invokeOnCancellation(CancelRequestCallback(queue, request, 11))
                            // The scan runs from the newest request (the last index) down to index
                            // 0. For an empty list first > last, so the loop body is skipped.
                            val range = RangeUtils.until(0, requests.size)
                            val first = range.first
                            var index = range.last
                            // newest requests first: nest inside an enclosing request, otherwise queue at the front
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        // Existing requests whose provider now returns null are
                                        // skipped, without nesting or cancelling.
                                        val existing = (requests.content[index] as ViewRequest).boundsProvider.invoke() as Bounds?
                                        if (existing != null) {
                                            val overlap = requestBounds.intersect(existing)
                                            // The new bounds lie inside an existing request's
                                            // bounds. For example, a new 10..20 square inside an
                                            // existing 0..100 square is placed just after that
                                            // request, and nothing is cancelled.
                                            if (overlap == requestBounds) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            // The new bounds do not contain the existing ones. For
                                            // example, an existing 0..100 square against a new
                                            // 200..300 square: that request and every newer one
                                            // above it are cancelled, and the scan goes on toward
                                            // older entries.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                // Cancels from the end of the list down to the
                                                // current index. Requests already added stay in the
                                                // list here, and only their continuations receive
                                                // the cause.
                                                var cancelIndex = requests.size - 1
                                                if (index <= cancelIndex) {
                                                    while (true) {
                                                        (requests.content[cancelIndex] as ViewRequest).continuation.cancel(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no enclosing request was found. This includes a new
                                // request that fully contains every existing one, which is then
                                // queued at position 0.
                                requests.add(0, request)
                            }
                            // Only one animation is launched at a time. When one is already
                            // running, the new request is left for it to pick up.
                            if (!viewNode.isAnimating) {
                                viewNode.launchAnimation(0L)
                            }
                        }
                        // Any result other than the suspend marker means the call was already
                        // completed, for example by the null-bounds path, and it is normalised to
                        // Unit.
                        outcome = call.getResult()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs a call check with a 4000 ms limit. When the check does not return true, and the
            // service's call manager is not active, the call's notification is cancelled and the
            // service stops itself.
            6 -> {
                val callCheck = secondary as Command
                val service = primary as CallService
                val scope = receiver as kotlinx.coroutines.CoroutineScope
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var succeeded = false
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        val task = TimeoutTask(service, callCheck, null, 11)
                        receiver = scope
                        resumed = true
                        // withTimeoutOrNull returns null on timeout. Casting that null to Boolean
                        // below throws, and the generic catch turns that into an unsuccessful
                        // check.
                        outcome = Timeouts.withTimeoutOrNull(4000L, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // A false result, a timeout and any ordinary exception all leave succeeded
                    // false.
                    succeeded = outcome as Boolean
                } catch (e: CancellationException) {
                    // Cancellation is rethrown only when the enclosing scope is no longer active.
                    // A CancellationException while the scope is still active counts as a failed
                    // check.
                    if (!CoroutineCalls.isActive(scope)) {
                        throw e
                    }
                } catch (e: Exception) {
                    // any other failure counts as an unsuccessful check
                }
                // The stop happens only on failure and only when no call is active, so a failed
                // check during a live call leaves the service running.
                if (!succeeded) {
                    if (!service.callManager.isActive) {
                        CallNotifications.cancel(service, callCheck.callId)
                        service.stopSelf()
                    }
                }
                return UnitValue.INSTANCE
            }
            // Registers an outgoing-or-incoming dial request through the telecom registrar by
            // running AddCallTask in a child scope. The call id is removed from the service's
            // handled set on every exit path, whether the call completes, fails or is cancelled.
            7 -> {
                val unit = UnitValue.INSTANCE
                val session = secondary as CallSession
                val service = receiver as CallService
                val handledCallIds = service.handledCallIds
                val request = primary as Call
                val participant = request.contact
                val callId = request.id
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (!resumed) {
                        val registrar = service.getTelecomAccount()
                        val name = participant.displayName()
                        val number = participant.userId
                        // The Uri scheme depends on the SDK level: one scheme below API 28,
                        // another from 28 onward. The participant's address is the scheme-specific
                        // part.
                        val uri = if (Build.VERSION.SDK_INT < 28) {
                            Uri.fromParts("sip", number, null)
                        } else {
                            Uri.fromParts("dozvon", number, null)
                        }
                        // direction is 2 for an outgoing request and 1 otherwise. callType is 2
                        // for video and 1 otherwise.
                        val direction = if (request.outgoing) 2 else 1
                        val callType = if (request.videoCall) 2 else 1
                        val details = CallDetails(name, uri, direction, callType, 2)
                        val setupTask = AnswerTask(service, request, session, null, 3)
                        val stateTask = DisconnectTask(session, request, null, 6)
                        val firstEventTask = DialStateTask(session, request, null, 0)
                        val secondEventTask = DialStateTask(session, request, null, 1)
                        val actionHandler = CallControlBlock(service, session, request, 6)
                        resumed = true
                        // coroutineScope waits for everything AddCallTask starts. Its completion,
                        // or the later resume, ends the try block normally.
                        val outcome = CoroutineCalls.coroutineScope(
                            AddCallTask(registrar, details, setupTask, stateTask, firstEventTask, secondEventTask, actionHandler, null, 0),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } catch (e: CancellationException) {
                    // Cancellation releases the id before propagating, so the same call id can be
                    // handled again.
                    handledCallIds.remove(callId)
                    throw e
                } catch (e: Exception) {
                    // For ordinary exceptions it clears the launching flag and starts the next call,
                    // and marks the session failed when it still shows this call. The exception is
                    // not rethrown, and the method returns Unit.
                    try {
                        if (service.launching) {
                            service.launching = false
                            service.startNextCall()
                        }
                        if (CallService.isSameCall(session, request)) {
                            session.endCall("failed", true)
                        }
                    } catch (t: Throwable) {
                        handledCallIds.remove(callId)
                        throw t
                    }
                } catch (t: Throwable) {
                    handledCallIds.remove(callId)
                    throw t
                }
                // Normal completion and the handled-exception path both release the id here.
                handledCallIds.remove(callId)
                return unit
            }
            // The incoming-event counterpart of case 7. The address comes from
            // CallAddresses.forEvent, and the same cleanup runs through isSameCallState. The
            // call id is released on every exit.
            8 -> {
                val unit = UnitValue.INSTANCE
                val session = secondary as CallContext
                val service = receiver as CallService
                val handledCallIds = service.handledCallIds
                val event = primary as GroupUi
                val callId = event.id
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val address = CallAddresses.forEvent(service, event)
                        val uri = if (Build.VERSION.SDK_INT < 28) {
                            Uri.fromParts("sip", address, null)
                        } else {
                            Uri.fromParts("dozvon", address, null)
                        }
                        // direction is 1 for an incoming group call and 2 for an outgoing one.
                        val direction = if (!event.outgoing) 1 else 2
                        val callType = if (event.video) 2 else 1
                        val details = CallDetails(address, uri, direction, callType, 2)
                        val registrar = service.getTelecomAccount()
                        val setupTask = AnswerTask(service, event, session, null, 4)
                        val stateTask = DisconnectTask(session, event, null, 7)
                        val firstEventTask = EventStateTask(session, event, null, 0)
                        val secondEventTask = EventStateTask(session, event, null, 1)
                        val actionHandler = CallControlBlock(service, session, event, 7)
                        resumed = true
                        val outcome = CoroutineCalls.coroutineScope(
                            AddCallTask(registrar, details, setupTask, stateTask, firstEventTask, secondEventTask, actionHandler, null, 0),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    handledCallIds.remove(callId)
                    throw e
                } catch (e: Exception) {
                    try {
                        if (service.launching) {
                            service.launching = false
                            service.startNextCall()
                        }
                        if (CallService.isSameCallState(session, event)) {
                            session.finish("failed", true)
                        }
                    } catch (t: Throwable) {
                        handledCallIds.remove(callId)
                        throw t
                    }
                } catch (t: Throwable) {
                    handledCallIds.remove(callId)
                    throw t
                }
                // Reached after success or after an ordinary exception has been handled, so the id
                // is always released before returning.
                handledCallIds.remove(callId)
                return unit
            }
            // Passes the command name and extras to the router's handler. The extras bundle must
            // not be null here.
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = (receiver as CommandRouter).handler
                    val name = primary as String
                    val extras = secondary as Bundle
                    resumed = true
                    if (handler.invoke(name, extras, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = (receiver as EventRouter).handler
                    val name = primary as String
                    // A null extras bundle is replaced with Bundle.EMPTY, so the handler never
                    // receives null.
                    var extras = secondary as Bundle?
                    if (extras == null) {
                        extras = Bundle.EMPTY
                    }
                    resumed = true
                    if (handler.invoke(name, extras, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Collects the fifth element of the state bundle as a call-event flow with a
            // FilterCollector built from the name and the filter. The task returns when collection
            // ends.
            11 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow = (receiver as StateBundle).fifth as CallEventFlow
                    val name = primary as String
                    val filter = secondary as EventFilter
                    val collector = FilterCollector(name, filter, 1)
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Opens the camera named in primary. Success returns null. An exception, whether from
            // open or delivered on resume, is logged, turned into an error code, and reported to
            // the callback only when that code is non-zero.
            12 -> {
                val callback = secondary as OpenCallback
                val cameraId = primary as String
                // On the resume path, a failure delivered as the result is caught and treated the
                // same way as a failure thrown by open.
                val failure: Exception = if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    // This first-entry check is outside the try, so a failure here propagates and
                    // is not reported to the callback.
                    ResultChecks.throwOnFailure(result)
                    try {
                        val opener = (receiver as CameraHost).opener as CameraOpener
                        resumed = true
                        opener.open(cameraId, callback)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.w("CXCP", "Failed to open " + CameraIds.describe(cameraId), failure)
                val code = CameraErrors.errorCode(failure)
                // A zero code means no callback error is raised. The failure is still logged above
                // and the method still returns null.
                if (code != 0) {
                    val kind = ErrorKind.CAMERA2_EXCEPTION
                    val errorCode = ErrorCode(code)
                    callback.onError(null, CameraError(kind, errorCode, failure, 2))
                }
                CameraErrors.errorCode(failure)
                return null
            }
            // Turns the flow in secondary into a channel produced in the scope, and emits
            // everything from it into the collector.
            13 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val collector = primary as ValueCollector
                    val channel = (secondary as DataFlow).produceIn(scope)
                    resumed = true
                    // The true argument is passed through to emitAll as given, and the task
                    // returns Unit when emitting finishes.
                    val outcome = FlowEmit.emitAll(collector, channel, true, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Emits the item through the emitter and wraps the outcome for a channel. Success
            // gives ChannelOutcome(Unit), and a failure gives ChannelOutcome(ClosedResult(cause)).
            14 -> {
                var value: Any? = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                // Every Throwable, cancellation included, becomes a ResultFailure here and is not
                // rethrown. A suspension returns from inside the try before any wrapping.
                val outcome: Any? = try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val emitter = primary as ValueEmitter
                        val item = secondary
                        resumed = true
                        if (emitter.emitValue(this, item) === suspended) {
                            return suspended
                        }
                    }
                    value
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                // The failure's exception is pulled out and stored as a ClosedResult, which
                // replaces the Unit value.
                if (outcome is ResultFailure) {
                    val cause = ResultValues.exceptionOrNull(outcome)
                    value = ClosedResult(cause)
                }
                // Whatever the outcome, a value is returned rather than thrown, so the caller must
                // inspect the returned ChannelOutcome.
                return ChannelOutcome(value)
            }
            // Queues work for serial execution. The block, a fresh deferred, a state snapshot and
            // the scope's context are packed together and sent to the executor's work queue. A
            // drain job is launched only if none was running, and the task then awaits the
            // deferred.
            15 -> {
                val executor = primary as SerialStore
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                val deferred = Deferreds.create()
                val snapshot = executor.stateStore.snapshot()
                val block = secondary as TwoArgFunction
                val context = scope.coroutineContext
                val work = QueuedWork(block, deferred, snapshot, context)
                val workQueue = executor.workQueue
                // trySend does not suspend. A closed queue gives a ClosedResult, a full queue a
                // FailedResult, and anything else means the work was accepted.
                val sent = (workQueue.fourth as BufferedQueue).trySend(work)
                // The close cause is rethrown when present, and a normal close becomes a
                // ClosedChannelError.
                if (sent is ClosedResult) {
                    throw sent.cause ?: ClosedChannelError("Channel was closed normally")
                }
                if (sent !is FailedResult) {
                    // The counter counts queued work. Only the sender that moves it from 0 to 1
                    // launches a DrainTask, so with a counter of 0 this call launches and the next
                    // sender, which sees 1, does not.
                    if (((workQueue.fifth as Counter).count as AtomicInteger).getAndIncrement() == 0) {
                        CoroutineCalls.launch(workQueue.second as CoroutineScope, null, null, ActorDrainTask(workQueue, null, 6), 3)
                    }
                    resumed = true
                    // The result comes from the drain job completing the deferred. That value,
                    // delivered directly or on resume, is returned as is.
                    val outcome = deferred.awaitResult(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome
                } else {
                    Failures.illegalState("Check failed.")
                }
                return null
            }
            // Runs the scroll block with the controller's isScrolling state set to true for its
            // whole duration. The flag is reset to false after normal completion and on any
            // failure, whether that failure happens at once or arrives on resume.
            16 -> {
                val scrolling = (primary as ScrollController).isScrolling
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    // A failure delivered on resume clears the flag before it is rethrown, so the
                    // state never stays true after a failed block.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        scrolling.setValue(false)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollReceiver = receiver as ScrollReceiver
                    // Set before the block is invoked, so observers see scrolling even if the
                    // block finishes without suspending.
                    scrolling.setValue(true)
                    try {
                        val block = secondary as TwoArgFunction
                        resumed = true
                        if (block.invoke(scrollReceiver, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        scrolling.setValue(false)
                        throw t
                    }
                }
                // Shared by both paths: reached after an immediate return and after a successful
                // resume.
                scrolling.setValue(false)
                return UnitValue.INSTANCE
            }
            // Wraps the block in a case-16 task that sets the scrolling flag, and runs it through
            // MutateTask with the given priority, the controller's mutex and the controller's
            // scope.
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = receiver as ScrollController
                    val mutex = controller.mutex
                    val controllerScope = controller.controllerScope
                    val priority = primary as Priority
                    val block = secondary as TwoArgFunction
                    // The four-argument constructor puts the controller in primary and the block
                    // in secondary, matching case 16's casts. Completion is null, and create fills
                    // receiver later.
                    val task = ResumableTask(controller, block, null, 16)
                    resumed = true
                    // The mutex and priority are passed together to MutateTask, and this task
                    // waits in coroutineScope until the mutation finishes.
                    if (CoroutineCalls.coroutineScope(MutateTask(priority, mutex, task, controllerScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Queries the repository source with the map and options, then suspends on the pending
            // result. The awaited value is returned directly or after resume.
            18 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val pending = (receiver as Repository).source().query(primary as Map<*, *>, secondary as QueryOptions)
                resumed = true
                val outcome = (pending as CompletableResult).awaitResult(this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            // Same as case 18, but calls the source's update with the request and the field map.
            19 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val pending = (receiver as Repository).source().update(primary as UpdateRequest, secondary as Map<*, *>)
                resumed = true
                val outcome = (pending as CompletableResult).awaitResult(this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            // Same flow as case 0, using handleRequest with a focus request. The optional handle
            // is disposed after the request completes.
            20 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = receiver as EventProcessor
                    val request = primary as FocusRequest
                    resumed = true
                    if (processor.handleRequest(request, this) === suspended) {
                        return suspended
                    }
                }
                val handle = secondary as Disposable?
                handle?.dispose()
                return UnitValue.INSTANCE
            }
            // Consumes a queue whose items signal that snapshot changes may be ready. For each
            // item it clears the pending flag and sends apply notifications. When the loop ends
            // normally it cancels the channel with null. On any failure it cancels the channel
            // with a cause and rethrows.
            21 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val channel: InboundChannel
                val iterator: QueueIterator
                // The channel and iterator come back from the fields after a resume. Locals cannot
                // survive the return of the suspend marker.
                if (resumed) {
                    iterator = primary as QueueIterator
                    channel = receiver as InboundChannel
                } else {
                    ResultChecks.throwOnFailure(result)
                    val queue = secondary as BufferedQueue
                    channel = queue
                    iterator = QueueIterator(queue)
                }
                try {
                    var hasNext: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // They are stored in the fields before every hasNext call that might
                        // suspend, both here and inside the loop.
                        receiver = channel
                        primary = iterator
                        resumed = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        iterator.next() as UnitValue
                        // The flag is cleared before the modified set is checked, so changes
                        // recorded after this point can request another pass.
                        ApplyFlags.pending.set(false)
                        // only push notifications when the global snapshot holds changes
                        val hasChanges = synchronized(SnapshotManager.lock) {
                            val modified = SnapshotManager.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotManager.sendApplyNotifications()
                        }
                        receiver = channel
                        primary = iterator
                        resumed = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A non-cancellation failure is wrapped in a CancellationException whose cause
                    // is the original error. The original error, not the wrapper, is what gets
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // Reached only when hasNext returns false. The channel is cancelled with no cause.
                channel.cancel(null)
                return UnitValue.INSTANCE
            }
            // Cases 22 to 28 each delegate to one helper, which reads the same fields and the
            // resumed flag.
            22 -> return drainQueue(result)
            23 -> return queryWithTimeout(result)
            24 -> return applyPreviousScale(result)
            25 -> return emitToDelegate(result)
            26 -> return runCollectFlow(result)
            27 -> return resolveAndDispatch(result)
            28 -> return handleCameraSet(result)
            else -> {
                // Builds an EventForwarder from the scope and target, subscribes it to the source,
                // and returns Unit when the subscription returns.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as EventScope
                    val source = primary as EventSource
                    val target = secondary as EventTarget
                    val forwarder = EventForwarder(scope, target, 16)
                    resumed = true
                    if (source.subscribe(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Builds a fresh task with the same captured slots and binds value where the case expects it.
     * Cases that captured receiver ignore value. Case 21 ignores it too, and case 26 puts it in
     * primary. The new task starts with resumed false.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (caseIndex.toInt()) {
            0 -> ResumableTask(receiver, primary, secondary, completion, 0)
            1 -> ResumableTask(primary, secondary, completion, 1).also { it.receiver = value }
            2 -> ResumableTask(primary, secondary, completion, 2).also { it.receiver = value }
            3 -> ResumableTask(primary, secondary, completion, 3).also { it.receiver = value }
            4 -> ResumableTask(primary, secondary, completion, 4).also { it.receiver = value }
            5 -> ResumableTask(receiver, primary, secondary, completion, 5)
            6 -> ResumableTask(primary, secondary, completion, 6).also { it.receiver = value }
            7 -> ResumableTask(receiver, primary, secondary, completion, 7)
            8 -> ResumableTask(receiver, primary, secondary, completion, 8)
            9 -> ResumableTask(receiver, primary, secondary, completion, 9)
            10 -> ResumableTask(receiver, primary, secondary, completion, 10)
            11 -> ResumableTask(receiver, primary, secondary, completion, 11)
            12 -> ResumableTask(receiver, primary, secondary, completion, 12)
            13 -> ResumableTask(primary, secondary, completion, 13).also { it.receiver = value }
            14 -> ResumableTask(primary, secondary, completion, 14).also { it.receiver = value }
            15 -> ResumableTask(primary, secondary, completion, 15).also { it.receiver = value }
            16 -> ResumableTask(primary, secondary, completion, 16).also { it.receiver = value }
            17 -> ResumableTask(receiver, primary, secondary, completion, 17)
            18 -> ResumableTask(receiver as Repository, completion, primary, secondary, 18)
            19 -> ResumableTask(receiver as Repository, completion, primary, secondary, 19)
            20 -> ResumableTask(receiver, primary, secondary, completion, 20)
            21 -> ResumableTask(secondary, completion, 21)
            22 -> ResumableTask(receiver, primary, secondary, completion, 22)
            23 -> ResumableTask(receiver, primary, secondary, completion, 23)
            24 -> ResumableTask(receiver, primary, secondary, completion, 24)
            25 -> ResumableTask(primary, secondary, completion, 25).also { it.receiver = value }
            26 -> ResumableTask(secondary, completion, 26).also { it.primary = value }
            27 -> ResumableTask(primary, secondary, completion, 27).also { it.receiver = value }
            28 -> ResumableTask(primary, secondary, completion, 28).also { it.receiver = value }
            else -> ResumableTask(primary, secondary, completion, 29).also { it.receiver = value }
        }

    /**
     * p2 is the completion and p1 the receiver-side value. create gives a new instance, so this
     * instance's fields are never changed by a call, and the body starts with Unit as its first
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as ResumableTask).invokeSuspend(UnitValue.INSTANCE)
}
