/*
 * Runs one of two suspendable bodies against a FlowWrapperScope, chosen by kind. Kind 0 tracks a
 * State through a stream of events. Kind 1 reads one result, passes its time to an Action and then
 * waits for a release. invoke builds a fresh instance through create, which stores the scope in
 * receiver, and then drives invokeSuspend. Every resumption re-enters invokeSuspend, and label
 * tells it which suspension point to continue from, so label is always set before each suspending
 * call.
 */
package unnamed

class PollContinuation(
    val capturedBlock: Any?,
    hr: CoroutineContinuation?,
    val kind: Byte,
) : SuspendLambdaBase(2, hr), ConfigFactory {
    /**
     * Resume point: 0 before the first call, 1 after the first wait, and 2 after any later wait.
     * Any other value ends in an illegal-state failure.
     */
    var label: Byte = 0
    /**
     * Holds the scope between suspensions. It is set by create and read back when the body
     * resumes.
     */
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as FlowWrapperScope
        val completion = p2 as CoroutineContinuation
        return (create(completion, scope) as PollContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The copy keeps capturedBlock and kind. The cast requires capturedBlock to be a
     * TrackedPointer for kind 0 and an Action otherwise.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val obj = when (kind) {
            0.toByte() -> PollContinuation(capturedBlock as TrackedPointer, completion, 0)
            else -> PollContinuation(capturedBlock as Action, completion, 1)
        }
        obj.receiver = value
        return obj
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0.toByte() -> invokeSuspendCollect(result)
            else -> invokeSuspendAction(result)
        }
    }

    private fun invokeSuspendCollect(result: Any?): Any? {
        val s = capturedBlock as TrackedPointer
        var current = result
        val wrapperScope: FlowWrapperScope
        when (label) {
            0.toByte() -> {
                ResultChecks.throwOnFailure(current)
                wrapperScope = receiver as FlowWrapperScope
                receiver = wrapperScope
                label = 1
                // If awaitFirst suspends, the body later resumes in the label 1 branch. A direct
                // result is handled at once through afterWait.
                current = ScopeAwaits.awaitFirst(wrapperScope, this, 2)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
                current = afterWait(s, current, wrapperScope)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
            }
            1.toByte() -> {
                wrapperScope = receiver as FlowWrapperScope
                ResultChecks.throwOnFailure(current)
                current = afterWait(s, current, wrapperScope)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
            }
            2.toByte() -> {
                wrapperScope = receiver as FlowWrapperScope
                ResultChecks.throwOnFailure(current)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Keeps following the tracked pointer, or another enabled one, until none is left.
        do {
            val changes = (current as FlowWrapperEvent).list
            val list = ArrayList<Any?>(changes.size)
            for (i in 0 until changes.size) {
                val item = changes[i]
                if ((item as FlowWrapperResult).enabled) {
                    list.add(item)
                }
            }
            // Example: with enabled entries of ids 3 and 7 and an epoch of 3, id 3 stays tracked.
            // With an epoch of 5, the last entry, id 7, is taken and its id and time are copied
            // into the State.
            var target: FlowWrapperResult? = null
            for (i in 0 until list.size) {
                val candidate = list[i] as FlowWrapperResult
                if (IdChecks.same(candidate.id, s.epoch)) {
                    target = candidate
                    break
                }
            }
            if (target == null) {
                target = ListOps.lastOrNull(list) as FlowWrapperResult?
            }
            if (target != null) {
                s.epoch = target.id
                s.lastTime = target.time
            }
            // When no entry is enabled, epoch is cleared to -1 and the whole body completes
            // instead of waiting for another event.
            if (list.isEmpty()) {
                s.epoch = -1L
                return UnitValue.INSTANCE
            }
            receiver = wrapperScope
            label = 2
            // A value returned directly by next is handled by the loop without suspending. A
            // suspension resumes through the label 2 branch.
            current = wrapperScope.next(EventPass.Main, this)
        } while (current != SuspendMarker.COROUTINE_SUSPENDED)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Copies the first result's id and time into the State and asks for the next event, with label
     * 2 as the resume point.
     */
    private fun afterWait(s: TrackedPointer, result: Any?, wrapperScope: FlowWrapperScope): Any? {
        val first = result as FlowWrapperResult
        s.epoch = first.id
        s.lastTime = first.time
        receiver = wrapperScope
        label = 2
        return wrapperScope.next(EventPass.Main, this)
    }

    private fun invokeSuspendAction(result: Any?): Any? {
        var current = result
        when (label) {
            0.toByte() -> {
                ResultChecks.throwOnFailure(current)
                val wrapperScope = receiver as FlowWrapperScope
                receiver = wrapperScope
                label = 1
                current = ScopeReader.read(wrapperScope, this)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
                current = finish(current, wrapperScope)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
            }
            1.toByte() -> {
                val wrapperScope = receiver as FlowWrapperScope
                ResultChecks.throwOnFailure(current)
                current = finish(current, wrapperScope)
                if (current == SuspendMarker.COROUTINE_SUSPENDED) return current
            }
            2.toByte() -> {
                ResultChecks.throwOnFailure(current)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // At label 2 the value returned by awaitRelease is also closed when it is non-null, and
        // the body completes with Unit.
        val released = current as FlowWrapperResult?
        if (released != null) {
            released.close()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Closes the read result before the action runs with its time. receiver is cleared because the
     * label 2 branch does not read the scope.
     */
    private fun finish(result: Any?, wrapperScope: FlowWrapperScope): Any? {
        val wrapperResult = result as FlowWrapperResult
        wrapperResult.close()
        val action = capturedBlock as Action
        val time = wrapperResult.time
        action.invoke(Time(time))
        receiver = null
        label = 2
        return ScopeAwaits.awaitRelease(wrapperScope, EventPass.Main, this)
    }
}
