/*
 * Runs one voice or video call at a time over WebRTC, with JSON messages on a signaling
 * connection. Server messages arrive at handleSignal, which routes them by type and call_id into
 * state changes, peer setup, negotiation or endCall. All call data is published through the single
 * state flow. Each call gets its own coroutine scope and job from startCall, and endCall cancels
 * and releases them. SDP work runs one block at a time under negotiationMutex. Loopback calls
 * signal nothing and negotiate directly between peer and secondaryPeer.
 */
package unnamed

import android.content.Context
import android.net.Network
import androidx.core.content.ContextCompat
import java.util.UUID
import kotlin.Pair
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

class CallSession(
    @JvmField val context: Context,
    @JvmField val appScope: ApplicationScope,
    val api: SessionHolder,
    @JvmField val signaling: ConnectionManager,
    val sessionApi: SessionHolder,
    val contactRepo: ContactRepository,
    val audioManager: CallAudioManager,
    val localStreamProvider: StatefulTask,
    val cameraProvider: Provider,
    val logger: CallLogger,
    val httpClient: SessionHolder,
) {
    // ── Public state ───────────────────────────────────────────
    @JvmField val state = MutableStateFlow<Call?>(null)
    /**
     * True from startCall until endCall marks the call "ended"; the ended Call stays in state for
     * about 2 s after that, but isActive is already false.
     */
    val isActive: Boolean
        get() {
            val value = state.value
            return value != null && value.status != "ended"
        }

    // Final state of an ended loopback call
    val statsFlow = MutableStateFlow<Call?>(null)

    /**
     * Replaced as a whole value rather than changed in place; updateMediaFlags pushes the current
     * value to both peers and into state.
     */
    @JvmField var mediaFlags = MediaFlags(false, false, false)

    /**
     * Both peers get the same flags, so a loopback call's secondary peer holds or resumes together
     * with the main one.
     */
    fun updateMediaFlags() {
        peer?.applyMediaState(mediaFlags)
        secondaryPeer?.applyMediaState(mediaFlags)
        state.update { c ->
            c?.copy(mode = mediaFlags.muted, held = mediaFlags.paused)
        }
    }

    // ── Internal state ─────────────────────────────────────────
    val recentCallIds = LinkedHashSet<String>()
    /**
     * Created lazily by createPeerConnection and shared by all handlers; null before the first
     * negotiation and after endCall.
     */
    @JvmField var peer: WebRtcSession? = null
    var secondaryPeer: WebRtcSession? = null
    /**
     * Parent of callScope; cancelling it in endCall stops every coroutine launched for the call,
     * including stats collection and ringingJob.
     */
    var callJob: CompletableJob? = null
    @JvmField var callScope: CoroutineScope? = null // scope owned by current call
    var callController: CallController? = null
    /** The last connection stats summary of the call, polled every 2 s; null before the first. */
    @JvmField val connectionStats = MutableStateFlow<ConnectionStats?>(null)
    /** When set, the stats poll marks tlsRelayActive once the selected route runs over TLS. */
    @JvmField var detectTlsRelay = false
    /** The call's media goes through a TLS relay; only ever set to true during a call. */
    @JvmField var tlsRelayActive = false
    /** Caps for sent video by route; null leaves the bitrate uncapped. */
    @JvmField var bitrateLimits: BandwidthLimits? = null
    /** The last diagnostics run found the network restricted; a call started then warns of it (showWarning). */
    @JvmField var networkRestricted = false
    val negotiationMutex = Mutex()
    val endTimer = DelayedTask(appScope, 0)

    /**
     * Returns false without sending for loopback calls or when no call exists, so callers such as
     * sendCameraState only record a request that actually went out.
     */
    fun sendSignal(type: String, vararg extra: Pair<String, Any?>): Boolean {
        if (state.value?.loopback == true) return false
        val callId = state.value?.id ?: return false
        return signaling.isReachable(JsonMessage(jsonObjectOf("type" to type, "call_id" to callId, *extra)))
    }

    val hasCameraPermission: Boolean get() = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
    @JvmField var cameraSource: CameraSource? = null

    /**
     * Defaults re-read the current state, so a call with no arguments re-runs the readiness check
     * against unchanged data.
     */
    fun updateCallState(
        device: CallEndpoint? = state.value?.device,
        participants: List<CallEndpoint> = state.value?.participants ?: emptyList(),
    ) {
        state.update { c ->
            c?.copy(
                participants = participants,
                device = device,
            )
        }
        // Check readiness every time participants change, not just on control.
        if (pendingCameraStart && device != null && participants.isNotEmpty()
            && (state.value?.outgoing == true || accepted)
        ) {
            // Cleared before the checks that follow, so the camera state is sent at most once for
            // each time pendingCameraStart is set.
            pendingCameraStart = false
            // The camera state is sent only when the device has kind 1 and at least one
            // participant has kind 4.
            if (device.kind == 1 && participants.map { it.kind }.contains(4)) {
                for (endpoint in participants) {
                    if (endpoint.kind == 4) {
                        appScope.launch { sendCameraState() }
                        return
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    @JvmField var pendingCameraStart = false
    var answeredOnce = false // first answer keeps the local camera setting
    /**
     * Zero means there is no open request; handleSignal resets it to zero once it has treated an
     * "invalid" error as a camera refusal.
     */
    var cameraRequestTime = 0L // start of the camera request; an "invalid" reply soon after turns the local camera off

    // ── Connection ─────────────────────────────────────────────
    @JvmField var activeNetwork: Network? = null
    @JvmField var useTurn = false
    @JvmField var preferRelay = false

    // ── WebRTC ─────────────────────────────────────────────────
    var turnConfig: SessionConfig? = null
    /**
     * Wall-clock time of the last TURN fetch; refreshTurnConfig compares it against the config's
     * ttl.
     */
    var turnFetchedAt = 0L

    var pendingSdp: String? = null
    /**
     * auth_ok checks this flag: while it is false on an outgoing call, the offer is sent again
     * instead of a resume.
     */
    var offerSent = false // guard: offer only after auth_ok
    @JvmField var accepted = false
    /** An echo test's two local peers have negotiated (TurnConnectJob): it counts as accepted, so End hangs up. */
    var turnReady by this::accepted

    var resumed = false
    var answerSent = false
    val localCandidates = ArrayList<IceCandidate>()
    /**
     * Remote candidates that arrive before a peer exists, at most 64; createPeerConnection applies
     * them and clears the list.
     */
    val bufferedCandidates = ArrayList<IceCandidate>()

    var iceJob: Job? = null
    var ringingJob: Job? = null
    var holdPending = false
    @JvmField var cameraWanted = false

    init {
        // A network change restarts ICE through negotiateMedia; what that does depends on call
        // direction and whether a peer exists.
        audioManager.monitor.setListener { network: Network? ->
            activeNetwork = network
            negotiateMedia(true)
        }
    }

    // ── Handlers ───────────────────────────────────────────────
    suspend fun createPeerConnection(): WebRtcSession {
        // Returns the existing peer, so the TURN fetch and callback setup happen once per call. It
        // needs a current Call in state, or the !! below throws.
        peer?.let { return it }
        val body = api.session.client().request("GET", "/api/v1/turn", null, true)
        val turn = JsonConfig.json.decodeFromString(SessionConfig.serializer(), body)
        turnConfig = turn
        turnFetchedAt = System.currentTimeMillis()
        // Captured so that callbacks from a peer of an earlier call do nothing once state holds a
        // different call id.
        val callId = state.value!!.id
        val outgoing = state.value!!.outgoing
        val pc = WebRtcSession(
            context, turn, useTurn || preferRelay,
            { candidate: IceCandidate ->
                if (state.value?.id == callId) {
                    localCandidates.add(candidate)
                    flushLocalCandidates()
                }
            },
            { iceState: PeerConnection.IceConnectionState ->
                if (state.value?.id == callId) onIceConnectionChange(iceState)
            },
            null,
            cameraSource, outgoing,
            { sdp: String ->
                if (state.value?.id == callId) updatePeerVideo(sdp)
            },
        )
        peer = pc
        pc.statsState.onStatsReady = {
            if (state.value?.id == callId) state.update { it?.copy(remoteVideoActive = true) }
        }
        // Carries an already known remote camera state (state.mute) into the new peer's stats
        // state.
        if (state.value?.mute == true) pc.statsState.muted = true
        state.update { it?.copy(stats = if (cameraSource != null) pc.statsState else null) }
        // Flush candidates buffered before peer creation
        for (c in bufferedCandidates) pc.addRemoteCandidate(c)
        bufferedCandidates.clear()
        pc.applyMediaState(mediaFlags)
        // No-op when callScope is null, so stats are only collected (polled by CallMonitor kind 1
        // into the call) while the call's scope exists.
        callScope?.launch { CallMonitor(PeerConnectionClient(pc.peerConnection), this@CallSession, 1.toByte())(this) }
        return pc
    }

    /**
     * Message types other than auth_ok and incoming are handled only if their call_id matches the
     * current active call.
     */
    fun handleSignal(pc: JsonObject) {
        val deviceSession = sessionApi.session
        val type = pc["type"]?.jsonPrimitive?.content ?: return
        if (type == "auth_ok") {
            // After a reconnect, an outgoing call whose offer never went out sends it now.
            // Otherwise the call is resumed and any pending hold and the camera state are sent
            // again.
            if (state.value?.loopback != true && isActive) {
                if (state.value!!.outgoing && !offerSent) {
                    // Call was created before connected/auth_ok — offer just now
                    sendCallOffer()
                    return
                }
                resumed = true
                sendSignal("resume")
                if (holdPending) sendSignal("hold", "held" to mediaFlags.paused)
                sendCameraState()
            }
            return
        }
        val rawCallId = pc["call_id"]?.jsonPrimitive?.content ?: return
        // Validate callId as proper UUID — reject everything else
        val normalizedCallId = runCatching { UUID.fromString(rawCallId).toString() }.getOrNull() ?: return
        if (type == "incoming") {
            // An id seen in the last 32 ended calls is declined right away, so a repeated
            // invitation cannot reopen a finished call.
            if (normalizedCallId in recentCallIds) {
                signaling.isReachable(JsonMessage(jsonObjectOf("type" to "decline", "call_id" to normalizedCallId)))
                return
            }
            if (isActive) {
                if (state.value?.id == normalizedCallId) {
                    sendSignal("ringing_ack")
                } else {
                    // A new incoming call replaces our own outgoing call only while that call is
                    // still unanswered and not loopback; every other clash is answered with
                    // "busy".
                    if (state.value?.outgoing == true && !accepted && state.value?.loopback != true) {
                        endCall("cancelled", notify = true)
                        onIncomingCall(normalizedCallId, pc)
                        return
                    }
                    signaling.isReachable(JsonMessage(jsonObjectOf("type" to "busy", "call_id" to normalizedCallId)))
                }
            } else {
                onIncomingCall(normalizedCallId, pc)
            }
            return
        }
        if (normalizedCallId != state.value?.id || !isActive) return // not our call
        when (type) {
            "answer" -> {
                if (state.value?.outgoing == true) {
                    // Runs under negotiationMutex, so applying the answer cannot overlap an offer
                    // being created.
                    launchNegotiation {
                        val sdp = pc["sdp"]?.jsonPrimitive?.content ?: return@launchNegotiation
                        createPeerConnection().setRemoteSdp(sdp, false)
                    }
                }
            }
            "camera" -> {
                // Only a JSON boolean literal counts. A string "true" fails takeUnless and becomes
                // null, so it is ignored.
                val on = (pc["on"] as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull
                if (on != null) setRemoteCamera(on)
            }
            "restart_request" -> {
                if (state.value?.outgoing == true) negotiateMedia(restartIce = false)
            }
            "ice" -> {
                val candidateObj = pc["candidate"]?.jsonObject ?: return
                val mid = candidateObj["sdpMid"]?.jsonPrimitive?.contentOrNull
                // A missing or non-integer sdpMLineIndex falls back to 0.
                val line = candidateObj["sdpMLineIndex"]?.jsonPrimitive?.intOrNull ?: 0
                val sdp = candidateObj["candidate"]?.jsonPrimitive?.content ?: return
                val candidate = IceCandidate(mid, line, sdp)
                val p = peer
                if (p != null) {
                    p.addRemoteCandidate(candidate)
                    return
                }
                // With no peer yet the candidate is buffered; when 64 are held, later ones are
                // dropped.
                if (bufferedCandidates.size < 64) bufferedCandidates.add(candidate)
            }
            "hold" -> {
                val held = pc["held"]?.jsonPrimitive?.booleanOrNull
                if (held != null) {
                    state.update { it?.copy(remoteHeld = held) }
                }
            }
            "error" -> {
                val code = pc["code"]?.jsonPrimitive?.content
                // An "invalid" reply shortly after the camera request means the server refused the camera
                if (cameraRequestTime > 0L) {
                    val sinceRequest = System.currentTimeMillis() - cameraRequestTime
                    if (code == "invalid" && sinceRequest in 0L..5000L) {
                        cameraRequestTime = 0L
                        cameraSource = null
                        cameraWanted = false
                        state.update { it?.copy(cameraRequested = false) }
                        updateLocalCamera()
                        logState("camera refused by the server")
                        return
                    }
                }
                if (code in listOf("not_found", "forbidden", "invalid", "rate_limited")) {
                    val reason = pc["reason"]?.jsonPrimitive?.contentOrNull
                    // "forbidden" keeps a reason of "privacy" or "blocked" so endCall maps it to
                    // PRIVACY or BLOCKED. Any other forbidden reason maps to PRIVACY through
                    // "forbidden".
                    val mappedReason = if (code == "forbidden" && reason in listOf("privacy", "blocked")) reason!!
                    else code ?: ""
                    endCall(mappedReason, notify = false)
                }
            }
            "offer" -> {
                // Remote offers are only answered on incoming calls the user has accepted; at
                // other times the offer is ignored.
                if (state.value?.outgoing == false && accepted) {
                    launchNegotiation {
                        val sdp = pc["sdp"]?.jsonPrimitive?.content ?: return@launchNegotiation
                        val p = createPeerConnection()
                        p.setRemoteSdp(sdp, true)
                        sendSignal("answer", "sdp" to p.createSdp(false, false))
                    }
                }
            }
            "call_state" -> {
                val s = pc["state"]?.jsonPrimitive?.content ?: ""
                // resumed is consumed by this message: an ICE restart follows only when this is
                // the first call_state after a resume.
                val wasResumed = resumed
                resumed = false
                when (s) {
                    "accepted" -> {
                        // Multi-device: end the call if it was accepted by another device
                        val acceptingDevice = pc["by_device_id"]?.jsonPrimitive?.contentOrNull
                        // On an incoming call, acceptance by a device id other than our session's
                        // userId means another device took the call.
                        if (state.value?.outgoing == false && acceptingDevice != deviceSession.userId) {
                            endCall("answered_elsewhere", notify = false)
                            return
                        }
                        val alreadyAccepted = accepted
                        val remoteHeld = pc["held"]?.jsonPrimitive?.booleanOrNull == true
                        val serverCamera = pc["camera"]?.jsonPrimitive?.booleanOrNull
                        val localCamera = state.value?.mute == true
                        // A server value of true wins. With no true from the server, the first
                        // acceptance keeps the current state.mute value and later ones turn it
                        // off.
                        val offerCamera = if (serverCamera == true) true else if (answeredOnce) false else localCamera
                        answeredOnce = true
                        state.update { it?.copy(remoteHeld = remoteHeld) }
                        setRemoteCamera(offerCamera)
                        // A hold set before the first acceptance of an outgoing call is sent once
                        // here, because applyHold only sends after accepted.
                        if (!alreadyAccepted && holdPending && state.value?.outgoing == true) sendSignal("hold", "held" to mediaFlags.paused)
                        accepted = true
                        ringingJob?.cancel()
                        sendCameraState()
                        // Status is not moved back to "connecting" if ICE has already connected.
                        if (state.value?.status != "connected") state.update { it?.copy(status = "connecting") }
                        callScope?.launch { refreshTurnConfig() }
                        audioManager.refresh()
                        if (wasResumed) negotiateMedia(restartIce = true)
                        callScope?.launch { refreshTurnConfig() }
                    }
                    "ringing" -> {
                        if (state.value?.outgoing == true) {
                            val waiting = pc["waiting"]?.jsonPrimitive?.booleanOrNull == true
                            state.update { it?.copy(status = "ringing", waiting = waiting) }
                            // ringingJob only marks that ringing is in progress; it is cancelled
                            // on acceptance or on ICE connect, and ringing repeats keep the job
                            // already running.
                            if (ringingJob?.isActive == true) return
                            ringingJob = callScope?.launch { awaitCancellation() }
                        } else if (accepted) {
                            sendSignal("accept")
                        }
                    }
                    "ended" -> {
                        val endReason = pc["end_reason"]?.jsonPrimitive?.contentOrNull
                        endCall(endReason ?: "ended", notify = false)
                    }
                    "timeout", "busy" -> endCall(s, notify = false)
                    "declined" -> {
                        val by = pc["by_device_id"]?.jsonPrimitive?.contentOrNull
                        // An incoming call declined by another device ends as DECLINED_ELSEWHERE;
                        // a decline with no by_device_id counts as a plain decline.
                        val dedupReason =
                            if (state.value?.outgoing == false && by != null && by != deviceSession.userId) "declined_elsewhere"
                            else "declined"
                        endCall(dedupReason, notify = false)
                    }
                }
            }
        }
    }

    /**
     * Idempotent: a missing or already ended call returns early. The Call stays published with
     * status "ended" for 2 s, then state becomes null.
     */
    fun endCall(reason: String, notify: Boolean) {
        val st = state.value ?: return
        val cid = st.id
        val wasLoopback = st.loopback
        if (st.status == "ended") return // prevent double-ending
        if (notify) {
            // An incoming call that was never accepted is declined. Every other case sends hangup,
            // and reasons other than "cancelled" or "hangup" are sent as "failed".
            if (!st.outgoing && !accepted) {
                sendSignal("decline")
            } else {
                val hangupReason = if (reason == "cancelled") "cancelled" else if (reason == "hangup") "hangup" else "failed"
                sendSignal("hangup", "reason" to hangupReason)
            }
        }
        // Keep ended callId for duplicate deduplication (bounded)
        recentCallIds.add(cid)
        // Insertion order makes first() the oldest id, so the 33rd ended call pushes out the
        // earliest.
        if (recentCallIds.size > 32) recentCallIds.remove(recentCallIds.first())
        // Clearing callScope makes later launchNegotiation and callScope launches no-ops for this
        // call.
        callJob?.cancel(); callScope = null; iceJob = null; ringingJob = null
        peer?.close(); peer = null; cameraWanted = false; logState("phase=ended reason=$reason")
        secondaryPeer?.close(); secondaryPeer = null
        val controller = callController; callController = null
        // The controller reference is cleared first, so requestHold falls back to local hold while
        // release runs on appScope.
        appScope.launch { controller?.release() }
        audioManager.stop()
        val endState = when (reason) {
            "declined_elsewhere" -> CallState.DECLINED_ELSEWHERE
            "rate_limited" -> CallState.RATE_LIMITED
            "timeout" -> CallState.TIMEOUT
            "failed" -> CallState.FAILED
            "privacy" -> CallState.PRIVACY
            "blocked" -> CallState.BLOCKED
            "busy" -> CallState.BUSY
            "cancelled" -> CallState.CANCELLED
            "declined" -> CallState.DECLINED
            "answered_elsewhere" -> CallState.ANSWERED_ELSEWHERE
            "forbidden" -> CallState.PRIVACY
            "not_found" -> CallState.NOT_FOUND
            "invalid" -> CallState.FAILED
            else -> CallState.ENDED
        }
        // messages keeps the last 12 entries and loopback events the last 100, e.g. 11 old
        // messages plus 2 new ones leaves 12.
        val msgs = (st.messages + reason + "ended").takeLast(12)
        state.value = st.copy(
            status = "ended",
            messages = msgs,
            events = if (wasLoopback) (st.events + listOf(CallEvent(reason), CallEvent("ended"))).takeLast(100) else st.events,
            endState = endState,
            cameraOn = false,
            remoteVideoActive = false,
            renderContext = null,
            stats = null,
        )
        if (wasLoopback) statsFlow.value = state.value
        // The predicate clears state only if the same call is still shown, so a call started
        // within the 2 s is not wiped.
        endTimer.schedule(cid, { id: Any? -> state.value?.id == id }, 2000L, { state.value = null })
    }

    /**
     * Sending waits until signaling is connected and, on outgoing calls, until the offer went out.
     * Only sent candidates are removed, and the rest are tried again on the next flush.
     */
    fun flushLocalCandidates() {
        if (!(signaling.state.value as String).startsWith("connected")) return
        if (state.value?.outgoing == true && !offerSent) return
        val callId = state.value?.id ?: return
        // Iterates over a copy because candidates are removed from localCandidates inside the
        // loop.
        for (candidate in localCandidates.toList()) {
            val message = buildJsonObject {
                put("type", "ice")
                put("call_id", callId)
                put(
                    "candidate",
                    jsonObjectOf(
                        "candidate" to candidate.sdp,
                        "sdpMid" to candidate.sdpMid,
                        "sdpMLineIndex" to candidate.sdpMLineIndex,
                    ),
                )
            }
            if (signaling.isReachable(JsonMessage(message))) localCandidates.remove(candidate)
        }
    }

    fun hangup() {
        // Before acceptance an outgoing call is "cancelled"; in every other case it is a "hangup".
        endCall(if (!accepted && state.value?.outgoing == true) "cancelled" else "hangup", notify = true)
    }

    fun applyHold(held: Boolean) {
        val changed = held != mediaFlags.paused
        mediaFlags = MediaFlags(mediaFlags.muted, held, mediaFlags.deafened)
        updateMediaFlags()
        if (changed && state.value?.loopback != true) {
            // holdPending stays set, so auth_ok and the first acceptance replay the hold to the
            // remote side.
            holdPending = true
            if (accepted) sendSignal("hold", "held" to held)
            updateLocalCamera()
        }
    }

    fun onIceConnectionChange(iceState: PeerConnection.IceConnectionState) {
        when (iceState) {
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> {
                iceJob?.cancel()
                iceJob = null
                ringingJob?.cancel()
                state.update { c ->
                    if (c != null) {
                        // connectedAt keeps the first connect time, so an ICE reconnect does not
                        // reset call duration, and "connected" is logged once.
                        val connectedAt = if (c.connectedAt > 0L) c.connectedAt else System.currentTimeMillis()
                        val wasConnected = c.status == "connected"
                        val messages = if (!wasConnected) (c.messages + "connected").takeLast(12) else c.messages
                        val events = if (c.loopback && !wasConnected) (c.events + CallEvent("connected")).takeLast(100) else c.events
                        c.copy(status = "connected", connectedAt = connectedAt, messages = messages, events = events)
                    } else {
                        null
                    }
                }
                callScope?.launch { sendCameraState() }
                audioManager.refresh()
            }
            PeerConnection.IceConnectionState.DISCONNECTED, PeerConnection.IceConnectionState.FAILED -> {
                // One recovery at a time: repeated DISCONNECTED or FAILED events do nothing while
                // iceJob is still running.
                if (iceJob?.isActive == true) return
                iceJob = callScope?.launch { suspendCoroutineUninterceptedOrReturn<Any?> { c -> ReconnectWatchdog(iceState, this@CallSession, c).invokeSuspend(Unit) } }
            }
            else -> {}
        }
    }

    fun onIncomingCall(callId: String, pc: JsonObject) {
        // user_id and display_name are required; getValue throws if either is missing from "from".
        val from = pc["from"]?.jsonObject ?: return
        val peerInfo = ContactInfo(
            from.getValue("user_id").jsonPrimitive.content,
            from.getValue("display_name").jsonPrimitive.content,
            from["username"]?.jsonPrimitive?.contentOrNull,
            from["contact_name"]?.jsonPrimitive?.contentOrNull, false, false, null, false,
            from["photo_id"]?.jsonPrimitive?.contentOrNull,
        )
        startCall(
            callId, contactRepo.resolve(peerInfo), false,
            video = pc["video"]?.jsonPrimitive?.booleanOrNull == true,
        )
    }

    // ══════════════════════════════════════════════════════════════
    // PUBLIC API
    // ══════════════════════════════════════════════════════════════
    fun startCall(
        callId: String, contact: ContactInfo, outgoing: Boolean,
        loopback: Boolean = false, video: Boolean = false,
    ) {
        // Cancels the previous call's delayed clear so it cannot null out the new call's state.
        endTimer.job?.cancel()
        endTimer.job = null
        mediaFlags = MediaFlags(false, false, false)
        holdPending = false
        // Loopback calls never get a camera source, so every camera path is skipped for them.
        cameraSource = if (loopback) null else cameraProvider.get() as CameraSource?
        val isVideo = video && cameraSource != null
        // Only outgoing video calls with camera permission want the local camera from the start.
        cameraWanted = isVideo && outgoing && hasCameraPermission
        answeredOnce = false
        cameraRequestTime = 0L
        pendingCameraStart = isVideo
        val job = SupervisorJob()
        callJob = job
        // A child of appScope, so cancelling the call's job does not affect the application scope.
        callScope = CoroutineScope(appScope.coroutineContext + job)
        accepted = false
        offerSent = false
        resumed = false
        answerSent = false
        pendingSdp = null
        turnConfig = null
        localCandidates.clear()
        bufferedCandidates.clear()
        val phase = if (outgoing) "preparing" else "incoming"
        state.value = Call(
            callId, contact, outgoing, phase, false, emptyList(), null, null, null, 0, 0L, loopback,
            listOf("preparing"),
            if (loopback) listOf(CallEvent("preparing")) else emptyList(),
            false, CallState.ENDED, false, false, false, false,
            isVideo, cameraSource != null, null, false, true,
            isVideo && !outgoing, false, isVideo && outgoing && !hasCameraPermission, null, null, networkRestricted,
        )
        try {
            audioManager.start()
        } catch (e: Exception) {
            // If audio cannot start, the call ends right away as failed and the remote side is
            // notified.
            endCall("failed", notify = true)
            return
        }
        // The audio routes and the one in use go into the call as its participants and device.
        callScope?.launch { audioManager.session.routes.collect { updateCallState(audioManager.endpoint((it as Pair<*, *>).first), audioManager.endpoints(it.second as List<*>)) } }
        callScope?.launch { refreshTurnConfig() }
    }

    /**
     * Matches the current call and the last 32 ended calls.
     */
    fun isKnownCallId(callId: String): Boolean =
        state.value?.id == callId || callId in recentCallIds

    // Loopback: offer from the main peer, answer from the secondary peer.
    suspend fun renegotiate(restartIce: Boolean) {
        val p = peer ?: return
        val sidePeer = secondaryPeer ?: return
        // Our offer goes to the secondary peer, and its answer is applied back to the main peer;
        // nothing is sent over signaling.
        val offer = p.createSdp(true, restartIce)
        sidePeer.setRemoteSdp(offer, true)
        val answer = sidePeer.createSdp(false, false)
        p.setRemoteSdp(answer, false)
    }

    // Peer video is live when an m=video section with a non-zero port resolves to "a=sendrecv";
    // a media-level direction overrides the session-level one.
    fun updatePeerVideo(sdp: String) {
        val st = state.value ?: return
        if (st.loopback || cameraSource == null) return
        // Lines are trimmed and blanks dropped, so the m= and direction checks do not depend on
        // CRLF endings or spacing.
        val lines = sdp.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        val sessionDirection = lines.takeWhile { !it.startsWith("m=") }.firstOrNull { it in VideoSdp.DIRECTIONS }
        var index = lines.indexOfFirst { it.startsWith("m=") }
        var active = true
        while (true) {
            if (index < 0 || index >= lines.size) {
                active = false
                break
            }
            // End of this media section: the index of the next m= line, or the end of the list.
            val next = (index + 1 until lines.size).firstOrNull { lines[it].startsWith("m=") } ?: lines.size
            val parts = lines[index].removePrefix("m=").split(" ")
            // Sections that are not video, or that have port 0, are skipped.
            if (parts.firstOrNull() != "video" || parts.getOrNull(1) == "0") {
                index = next
                continue
            }
            val direction = lines.subList(index + 1, next).firstOrNull { it in VideoSdp.DIRECTIONS }
                ?: sessionDirection ?: "a=sendrecv"
            if (direction != "a=sendrecv") {
                index = next
                continue
            }
            val p = peer
            // Even a sendrecv video section reads as inactive when the local peer has no camera
            // source or video transceiver.
            if (p == null || p.cameraSource == null || p.findVideoTransceiver() == null) active = false
            break
        }
        // Only a change updates state and re-evaluates the local camera; the same result twice
        // does nothing.
        if (st.video == active) return
        state.update { it?.copy(video = active) }
        logState("peer video=$active")
        updateLocalCamera()
    }

    suspend fun refreshTurnConfig() {
        val cfg = turnConfig
        // Fetches again once ttl×500 ms have passed since the last fetch, e.g. a ttl of 600 gives
        // 300000 ms.
        if (cfg == null || System.currentTimeMillis() - turnFetchedAt >= cfg.ttl * 500L) {
            val body = api.session.client().request("GET", "/api/v1/turn", null, true)
            turnConfig = JsonConfig.json.decodeFromString(SessionConfig.serializer().nullable, body)
            turnFetchedAt = System.currentTimeMillis()
        }
        val p = peer ?: return
        val turn = turnConfig!!
        // The fresh ICE servers are applied to the live peer connection, and check throws if
        // setConfiguration returns false.
        check(p.peerConnection.setConfiguration(RtcConfigFactory.build(turn, useTurn || preferRelay)))
    }

    fun setRemoteCamera(on: Boolean) {
        val st = state.value
        // state.mute holds the remote camera state here; the same value twice does nothing.
        if (st == null || st.mute == on) return
        state.update { it?.copy(mute = on, remoteVideoActive = if (on) it.remoteVideoActive else false) }
        if (on) {
            peer?.statsState?.muted = true
        }
        logState("camera peer=".plus(if (on) "on" else "off"))
    }

    suspend fun requestHold(held: Boolean): Boolean {
        val controller = callController
        if (controller == null) {
            applyHold(held)
            return true
        }
        val result = if (held) controller.hold() else controller.unhold()
        // With a controller, local hold changes only after it reports HoldSuccess.
        if (result !is HoldSuccess) return false
        applyHold(held)
        return true
    }

    /**
     * The chosen action: loopback with a peer re-negotiates locally, an incoming call asks the
     * caller to restart, and an outgoing call with a peer sends a new offer; all other cases do
     * nothing.
     */
    fun negotiateMedia(restartIce: Boolean) {
        val st = state.value ?: return
        val active = isActive
        val hasPeer = peer != null
        var action = NegotiationAction.NONE
        if (active) {
            if (st.loopback) {
                if (hasPeer) action = NegotiationAction.ECHO
            } else if (!st.outgoing) {
                action = NegotiationAction.REQUEST
            } else if (hasPeer) {
                action = NegotiationAction.OFFER
            }
        }
        when (action) {
            NegotiationAction.NONE -> {}
            NegotiationAction.REQUEST -> sendSignal("restart_request")
            NegotiationAction.OFFER -> launchNegotiation {
                val p = createPeerConnection()
                sendSignal("offer", "sdp" to p.createSdp(true, restartIce))
            }
            NegotiationAction.ECHO -> launchNegotiation { renegotiate(true) }
        }
    }

    fun sendCallOffer() {
        val st = state.value ?: return
        // Without pendingSdp nothing is sent and offerSent stays unchanged.
        val sdp = pendingSdp ?: return
        val video = cameraSource != null && st.videoCall && st.cameraOn
        val message = jsonObjectOf(
            "type" to "call",
            "call_id" to st.id,
            "to" to st.contact.userId,
            "video" to video,
            "sdp" to sdp,
        )
        // A failed send leaves offerSent false, so the next auth_ok tries again; local candidates
        // are flushed only after a successful send.
        offerSent = signaling.isReachable(JsonMessage(message))
        if (offerSent) flushLocalCandidates()
    }

    fun sendCameraState() {
        val st = state.value ?: return
        if (cameraSource != null && accepted && !st.loopback) {
            if (sendSignal("camera", "on" to st.cameraOn)) {
                // The time is stamped only when the message went out; the "error" handler uses it
                // to detect a refusal.
                cameraRequestTime = System.currentTimeMillis()
            }
        }
    }

    fun updateLocalCamera() {
        val p = peer ?: return
        val peerCamera = p.cameraSource
        val st = state.value ?: return
        // The camera runs only when wanted, not on hold, peer video is not off, and both the
        // session and the peer have a camera source.
        val shouldSend = cameraWanted && !mediaFlags.paused && st.video != false && cameraSource != null && peerCamera != null
        if (shouldSend) {
            val running = p.camera
            if (running == null || !running.isRunning()) {
                val frontCamera = st.frontCamera
                val sender = p.findVideoTransceiver()?.sender
                if (sender != null) {
                    val camera = p.camera
                        ?: CameraCapture(p.context, p.peerConnectionFactory, p.renderContext, true, p.handler).also { p.camera = it }
                    if (camera.start(frontCamera)) {
                        if (sender.setTrack(camera.track, false)) {
                            p.onVideoTrackChanged()
                            state.update {
                                it?.copy(
                                    cameraOn = true,
                                    frontCamera = p.camera?.frontFacing ?: true,
                                    renderContext = p.renderContext,
                                )
                            }
                            val size = p.camera?.captureSize
                            val capture = if (size != null) "${size.width}x${size.height}" else "-"
                            logState("camera own=on capture=".plus(capture))
                            // Sets pendingCameraStart again so updateCallState re-checks whether
                            // to send the camera state to the remote device.
                            pendingCameraStart = true
                            updateCallState()
                            sendCameraState()
                            audioManager.refresh()
                            return
                        }
                        // If the track cannot be attached, the camera is stopped again.
                        camera.release()
                    }
                }
                // A start failure clears cameraWanted, so later calls do not retry until something
                // sets it again.
                cameraWanted = false
                logState("camera did not start")
                return
            }
        } else {
            val running = p.camera
            if (running != null && running.isRunning()) {
                p.findVideoTransceiver()?.sender?.setTrack(null, false)
                running.release()
                state.update { it?.copy(cameraOn = false) }
                logState("camera own=off")
                sendCameraState()
                audioManager.refresh()
            }
        }
    }

    /**
     * Blocks run one at a time on the call's scope; after endCall clears callScope they are
     * dropped.
     */
    fun launchNegotiation(block: suspend CoroutineScope.() -> Unit) {
        callScope?.launch { negotiationMutex.withLock { block() } }
    }

    /**
     * Starts a one-argument suspend lambda (an Action invoked with its continuation) on the call's
     * scope, not under negotiationMutex; after endCall clears callScope it is dropped.
     */
    fun runInCallJob(job: Action) {
        callScope?.launch { suspendCoroutineUninterceptedOrReturn<Any?> { c -> job.invoke(c) } }
    }

    fun log(s: String) = logState(s)

    fun logState(s: String) {
        val st = state.value ?: return
        // Only the first 8 characters of the call id are logged.
        logger.log("call=" + st.id.take(8) + " " + s)
    }
}
