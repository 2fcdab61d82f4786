/*
 * Marks the call as reconnecting, restarts ICE on the call's media connection, and sends six restart
 * requests ten seconds apart before ending the call as failed and notifying the peer. GroupReconnect
 * is the coroutine the call engine launches for it (CallActionContinuation's ICE step, which
 * GroupMedia's peer observer starts when its connection drops, fails or comes back).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun CallContext.groupReconnect(state: IceState) {
    // A disconnected connection gets a short grace period first.
    if (state == IceState.DISCONNECTED) delay(2_000L)
    // A null call state stays null.
    this.state.update { (it as GroupUi?)?.let { ui -> GroupUi.copy(ui, "reconnecting", null, null, null, false, false, null, null, 0L, null, null, null, false, null, false, false, false, false, null, null, null, null, null, -3) } }
    (media as GroupMedia?)?.peerConnection?.restartIce()
    // Ask for a group restart every 10 s, six times, then give up.
    repeat(6) {
        send("group_restart_request")
        delay(10_000L)
    }
    finish("failed", true)
}

/** The coroutine the call engine launches in its call scope for groupReconnect(iceState). */
class GroupReconnect(
    @JvmField val iceState: IceState,
    @JvmField val call: CallContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Screen {
    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        GroupReconnect(iceState, call, second as Continuation<Any?>?).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultHolder.throwOnFailure(result)
        if (started) return Unit
        started = true
        val body: suspend () -> Unit = { call.groupReconnect(iceState) }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
