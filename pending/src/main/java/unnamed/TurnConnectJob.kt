/*
 * Fetches the TURN configuration from the API, builds two peer connection clients from it, marks
 * the call as connecting, and runs a task under a 30-second timeout before launching follow-up
 * coroutines on the session scope. It works as a suspend state machine. resumeLabel records where
 * to resume: 0 at the start, 1 after the HTTP request, 2 after the timeout block. peerConnectionA
 * and stateHolder carry values across each suspension. It writes straight to the session:
 * turnConfig, turnConfigTime, primaryPeer, secondaryPeer, callState and turnReady.
 */
package unnamed

class TurnConnectJob(
    val session: CallSession,
    val sessionId: String,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(1, completion), Action {

    /**
     * Holds the first peer client while the job is suspended at label 2; it is set to null before
     * the request is sent.
     */
    var peerConnectionA: PeerConnectionClient? = null
    /**
     * Shared slot: it holds the JsonCodec while the request is pending (label 1) and the second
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
        val peerA: PeerConnectionClient?
        val peerB: PeerConnectionClient?
        if (label.toInt() == 2) {
            // Resumed after the connect timeout block finished.
            peerB = stateHolder as PeerConnectionClient?
            peerA = peerConnectionA
            // Rethrows a failure delivered by the timeout block, which skips setting turnReady and
            // launching the follow-ups.
            ResultUtil.throwOnFailure(result)
        } else {
            val json: JsonCodec
            val response: Any?
            when (label.toInt()) {
                0 -> {
                    ResultUtil.throwOnFailure(result)
                    val client = s.appContainer.network.apiClient()
                    json = Serialization.json
                    peerConnectionA = null
                    // The codec is saved before suspending because locals do not survive a
                    // suspension, and resumeLabel is set first so that a resume lands in branch 1.
                    stateHolder = json
                    resumeLabel = 1
                    response = ApiClient.request(client, "GET", "/api/v1/turn", null, true, null, this, 20)
                    // If the request returns without suspending, the response falls straight
                    // through to decoding with no resume.
                    if (response === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // Resumed with the TURN response body.
                    json = stateHolder as JsonCodec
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
            val config = json.decodeFromString(SessionConfig.serializer(), body) as SessionConfig
            s.turnConfig = config
            // Records the fetch time in wall-clock milliseconds next to the config.
            s.turnConfigTime = System.currentTimeMillis()

            // Both clients share the config and the peer factory; they differ only in their
            // callbacks and their last argument.
            peerA = PeerConnectionClient(
                s.appContext,
                config,
                s.peerFactory,
                SessionCallback(s, sid, 3),
                SessionCallback(s, sid, 4),
                SessionCallback(s, sid, 5),
                null,
                false,
                null,
                928,
            )
            s.primaryPeer = peerA
            peerA.addListener(s.peerListener)
            peerB = PeerConnectionClient(
                s.appContext,
                config,
                s.peerFactory,
                SessionCallback(s, sid, 6),
                StaticCallback(7),
                SessionCallback(s, sid, 7),
                null,
                false,
                null,
                896,
            )
            s.secondaryPeer = peerB
            peerB.addListener(s.peerListener)

            // Mark the call as connecting; retries until the state update wins.
            val callState = s.callState
            // Compare-and-set loop: it copies the current call with status "connecting", appends
            // that status to statusHistory and a StatusEvent to events, and retries if another
            // writer changed the value in between. A null call is replaced by null, so the loop
            // still ends after one successful swap.
            while (true) {
                val current = callState.value
                val call = current as Call?
                if (callState.compareAndSet(
                        current,
                        if (call != null) {
                            Call.copyWithDefaults(
                                call,
                                "connecting",
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                0L,
                                CollectionUtils.plus(call.statusHistory, "connecting"),
                                CollectionUtils.plus(call.events, StatusEvent(6, "connecting", null)),
                                false,
                                null,
                                false,
                                false,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                null,
                                1073729527,
                            )
                        } else {
                            null
                        },
                    )
                ) {
                    break
                }
            }

            // Both peers are saved to fields and resumeLabel is set to 2 before the timeout call,
            // so a resume can restore them.
            val timeoutTask = SessionTask(s, null, 5)
            this.peerConnectionA = peerA
            this.stateHolder = peerB
            this.resumeLabel = 2
            // If the timeout call returns without suspending, control goes straight on to the
            // final steps.
            if (Timeouts.withTimeout(30000L, timeoutTask, this) === suspended) {
                return suspended
            }
        }

        s.turnReady = true
        val scope = s.scope
        // Each launch is skipped when the session has no scope. The scope is read again for the
        // second launch, so the two reads can differ.
        if (scope != null) {
            CoroutineLaunch.launch(scope, null, null, SessionCoroutine(s, sid, null, 1), 3)
        }
        val scope2 = s.scope
        if (scope2 != null) {
            CoroutineLaunch.launch(scope2, null, null, PeerSetupCoroutine(peerA, peerB, s, null), 3)
        }
        return UnitValue.INSTANCE
    }
}
