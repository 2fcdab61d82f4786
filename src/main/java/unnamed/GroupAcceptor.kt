/*
 * Accepts a group call: unless skipRequest is set, it first waits for the call's pending connect
 * job, then stops that job, records group_accept as the pending request and sends it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GroupAcceptor(
    continuation: Continuation<Any?>?,
    @JvmField val call: CallContext,
    @JvmField val skipRequest: Boolean
) : SuspendLambda(1, continuation), (Any?) -> Any? {
    @JvmField var started: Boolean = false

    override fun invoke(continuation: Any?): Any? {
        return GroupAcceptor(continuation as Continuation<Any?>, call, skipRequest).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val call = this.call
        if (started) {
            ResultUtil.check(result)
        } else {
            ResultUtil.check(result)
            if (!skipRequest) {
                // A null connectJob means there is nothing to wait for.
                val perms = call.connectJob
                if (perms != null) {
                    // Set before suspending so that the resumed run skips straight to stopping the
                    // controller and sending.
                    this.started = true
                    val join: suspend () -> Any? = { perms.join() }
                    val out = join.startCoroutineUninterceptedOrReturn(this)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (out === suspended) {
                        return suspended
                    }
                }
            }
        }

        call.connectJob?.cancel(null)
        call.pendingAction = "group_accept"
        call.send("group_accept")
        return Unit
    }
}
