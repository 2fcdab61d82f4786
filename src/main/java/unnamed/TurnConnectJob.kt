/*
 * Starts an echo (loopback) call: fetches the TURN configuration from the API, builds the main and
 * the secondary peer from it, marks the call as connecting, and negotiates them locally under a
 * 30-second timeout before launching follow-up coroutines on the call's scope. It works as a suspend state machine. resumeLabel records where
 * to resume: 0 at the start, 1 after the HTTP request, 2 after the timeout block. peerConnectionA
 * and stateHolder carry values across each suspension. It writes straight to the session:
 * turnConfig, turnFetchedAt, peer, secondaryPeer, state and turnReady.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

class TurnConnectJob(
    val session: CallSession,
    val sessionId: String,
    completion: CoroutineContinuation?,
) : SuspendLambda(1, completion), Action {

    /**
     * Holds the first peer client while the job is suspended at label 2; it is set to null before
     * the request is sent.
     */
    var peerConnectionA: WebRtcSession? = null
    /**
     * Shared slot: it holds the Json codec while the request is pending (label 1) and the second
     * peer client while the timeout block runs (label 2), so each read casts it according to
     * resumeLabel.
     */
    var stateHolder: Any? = null
    /**
     * Any value other than 0, 1 or 2 reaches the else branch, which calls Check.fail.
     */
    var resumeLabel: Byte = 0

    /**
     * Builds a new job from the continuation and starts it at once with a Unit result, so every
     * run starts at label 0 with empty fields.
     */
    override fun invoke(arg: Any?): Any? {
        val completion = arg as CoroutineContinuation?
        return TurnConnectJob(session, sessionId, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = resumeLabel
        val sid = sessionId
        val s = session
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val peerA: WebRtcSession?
        val peerB: WebRtcSession?
        if (label.toInt() == 2) {
            // Resumed after the connect timeout block finished.
            peerB = stateHolder as WebRtcSession?
            peerA = peerConnectionA
            // Rethrows a failure delivered by the timeout block, which skips setting turnReady and
            // launching the follow-ups.
            ResultUtil.throwOnFailure(result)
        } else {
            val json: Json
            val response: Any?
            when (label.toInt()) {
                0 -> {
                    ResultUtil.throwOnFailure(result)
                    val client = s.api.session.client()
                    json = JsonConfig.json
                    peerConnectionA = null
                    // The codec is saved before suspending because locals do not survive a
                    // suspension, and resumeLabel is set first so that a resume lands in branch 1.
                    stateHolder = json
                    resumeLabel = 1
                    response = suspend { client.request("GET", "/api/v1/turn", null, true) }.startCoroutineUninterceptedOrReturn(this)
                    // If the request returns without suspending, the response falls straight
                    // through to decoding with no resume.
                    if (response === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // Resumed with the TURN response body.
                    json = stateHolder as Json
                    ResultUtil.throwOnFailure(result)
                    response = result
                }
                else -> {
                    Check.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // The response is expected to be the raw body string; any other type fails this cast.
            val body = response as String
            val config = json.decodeFromString(SessionConfig.serializer(), body)
            s.turnConfig = config
            // Records the fetch time in wall-clock milliseconds next to the config.
            s.turnFetchedAt = System.currentTimeMillis()

            // Both peers share the config; each one's local candidates go to the other (nothing is
            // signaled), and the main peer's ICE state drives the call's phase. Callbacks from an
            // earlier call (another call id in state) do nothing.
            peerA = WebRtcSession(
                s.context, config, s.useTurn || s.preferRelay,
                { c -> if (s.state.value?.id == sid) s.secondaryPeer?.addRemoteCandidate(c) },
                { ice -> if (s.state.value?.id == sid) s.onIceConnectionChange(ice) },
                null, null, false, null,
            )
            s.peer = peerA
            peerB = WebRtcSession(
                s.context, config, s.useTurn || s.preferRelay,
                { c -> if (s.state.value?.id == sid) s.peer?.addRemoteCandidate(c) },
                { },
                null, null, false, null,
            )
            s.secondaryPeer = peerB

            // Mark the call as connecting: status "connecting", appended to messages (last 12)
            // and, as a CallEvent, to events (last 100). A null call stays null.
            s.state.update { call ->
                call?.copy(
                    status = "connecting",
                    messages = (call.messages + "connecting").takeLast(12),
                    events = (call.events + CallEvent("connecting")).takeLast(100),
                )
            }

            // Both peers are saved to fields and resumeLabel is set to 2 before the timeout call,
            // so a resume can restore them.
            this.peerConnectionA = peerA
            this.stateHolder = peerB
            this.resumeLabel = 2
            // The timeout block negotiates locally: offer from the main peer, answer from the
            // secondary one. If it returns without suspending, control goes straight on.
            val timeoutBlock: suspend () -> Unit = { withTimeout(30000L) { s.renegotiate(false) } }
            if (timeoutBlock.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }

        s.turnReady = true
        // Each launch is skipped when the call has no scope (it ended). The scope is read again
        // for the second launch, so the two reads can differ.
        val scope = s.callScope
        if (scope != null) {
            scope.launch { CallMonitor(PeerConnectionClient(peerA!!.peerConnection), s, 1.toByte())(this) }
        }
        val scope2 = s.callScope
        if (scope2 != null) {
            scope2.launch {
                peerA!!.applyMediaState(s.mediaFlags)
                peerB!!.applyMediaState(s.mediaFlags)
            }
        }
        return UnitValue.INSTANCE
    }
}
