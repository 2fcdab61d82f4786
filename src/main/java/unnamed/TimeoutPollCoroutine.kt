/*
 * Drives one timed step of call setup. A first pass waits for signaling, creates the offer, sends
 * it and publishes the calling phase. A restart refreshes the current peer's configuration, marks
 * the call reconnecting and waits for reconnection.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * A one-argument suspend lambda on a CallSession, run in the call's job. Kind 0 waits for
 * signaling, creates the peer and its offer, sends it and marks the call as "calling". Any other
 * kind restarts: it reapplies the peer configuration, marks the call "reconnecting" and waits for
 * it to connect again.
 */
class TimeoutPollCoroutine(
    @JvmField val state: CallSession,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(1, completion), Action {
    private var started = false

    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return TimeoutPollCoroutine(state, value as Continuation<Any?>?, kind).invokeSuspend(Unit)
    }

    // The first run starts the body as a Kotlin suspend call with this lambda as its continuation;
    // a resumption carries the body's outcome, which is the lambda's result.
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (started) return Unit
        started = true
        val body: suspend () -> Any? = { timeoutPoll(state, kind.toInt() != 0) }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}

/**
 * Without [restart], waits for signaling, creates the peer's offer, sends it and marks the call as
 * "calling". With [restart], reapplies the peer configuration and waits for the call to reconnect.
 */
internal suspend fun timeoutPoll(state: CallSession, restart: Boolean) {
    val timeoutMs = 15000L
    if (!restart) {
        withTimeLimit(timeoutMs) { state.signaling.state.first { (it as String).startsWith("connected") } }
        val peer = state.createPeerConnection()
        // The camera of an outgoing video call starts before the offer, so the offer says video.
        state.updateLocalCamera()
        state.pendingSdp = peer.createSdp(true, false)
        state.sendCallOffer()
        state.state.update {
            it?.copy(status = "calling")
        }
        return
    }

    state.refreshTurnConfig()
    val peer = state.peer
    if (peer != null) {
        // The flag is true if either TURN or relay is preferred; the TURN config must be non-null.
        val built = RtcConfigFactory.build(state.turnConfig!!, state.useTurn || state.preferRelay)
        // check throws IllegalStateException if the connection rejects the configuration.
        check(peer.peerConnection.setConfiguration(built))
    }

    state.state.update {
        it?.copy(status = "reconnecting")
    }

    withTimeLimit(timeoutMs) { state.state.first { it?.status == "connected" } }
}
