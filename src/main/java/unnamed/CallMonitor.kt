/*
 * Packs four kinds of background coroutine work into one suspend function object. The constructor
 * that is called fixes a kind code and three untyped slots, and invoke casts the slots back and
 * dispatches on the kind. Kind 0 fetches a directory once and either publishes the result or
 * records unauthorized and rate-limit errors. Kinds 1 and 2 are polling loops that run until the
 * given scope is no longer active. Kind 3 fetches a push token and registers it. Kinds 0 and 3
 * re-check currency or generation after each suspension, so a superseded run leaves shared state
 * alone.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException

/**
 * Background coroutine bodies: directory loading (kind 0), connection stats (kind 1),
 * media stats (kind 2) and push registration (kind 3).
 */
class CallMonitor private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val generation: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * isCurrent is queried again after the fetch returns, so the caller must make it return false
     * once a newer load starts.
     */
    constructor(
        directory: DirectoryModel,
        source: DirectorySource,
        isCurrent: () -> Boolean,
        generation: Int
    ) : this(0, directory, source, isCurrent, generation)

    /**
     * The slot order must match what the chosen body casts: a PeerConnectionClient then a
     * CallSession for kind 1, a CallContext then its GroupMedia for kind 2.
     */
    constructor(first: Any, second: Any, kind: Byte) : this(kind.toInt(), null, first, second, 0)

    /**
     * The generation passed here is compared with tracker.generation after each suspension in
     * registerPush.
     */
    constructor(
        tokenFetcher: FcmTokenFetcher,
        generation: Int,
        tracker: RegistrationTracker,
        registrar: PushRegistrar
    ) : this(3, tokenFetcher, tracker, registrar, generation)

    /**
     * Any kind other than 0, 1 or 2 runs registerPush.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadDirectory()
            1 -> monitorConnection(scope)
            2 -> monitorMedia(scope)
            else -> registerPush(scope)
        }
    }

    private suspend fun loadDirectory() {
        val directory = owner as DirectoryModel
        val source = first as DirectorySource
        @Suppress("UNCHECKED_CAST")
        val isCurrent = second as () -> Boolean
        // The try only evaluates to an ApiException; success and other exceptions return from
        // inside it, so the code after it handles API errors alone. Cancellation is rethrown so
        // the generic catch cannot swallow it.
        val error = try {
            val result = directory.api.fetch(directory.session(), source.id, isCurrent)
            // The request may have been superseded while it was running.
            if (!isCurrent()) return
            directory.lastFetched = result
            val marker = directory.fetchMarker
            val now = SystemClock.elapsedRealtime()
            // The marker records which generation produced the data and when, on the monotonic
            // elapsedRealtime clock.
            marker.generation = generation
            marker.fetchedAt = now
            // Existing items are passed through refresh so they reflect the newly fetched result.
            directory.uiState.update { state ->
                state.copy(
                    sections = directory.buildSections(),
                    items = state.items.map { directory.refresh(it) }
                )
            }
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            e
        } catch (e: Exception) {
            return
        }
        // Only the unauthorized code reaches the UI state; other error codes are not published.
        if (error.code == "unauthorized") {
            directory.handleUnauthorized()
            directory.uiState.update { it.copy(error = error.code) }
        }
        // Honour the server's retry-after when rate limited.
        if (error.status == 429 && error.retryAfter > 0L) {
            val now = SystemClock.elapsedRealtime()
            // For example, retryAfter 30 at elapsedRealtime 100000 gives retryAt 130000, on
            // the same clock.
            directory.retryAt = error.retryAfter * 1000L + now
        }
    }

    private suspend fun monitorConnection(scope: CoroutineScope) {
        val peer = first as PeerConnectionClient
        val session = second as CallSession
        val state = session.state
        var stats: ConnectionStats? = null
        var tick = 0
        // The loop polls every 2 s, and the previous summary is passed to summarizeStats alongside
        // the new reports.
        while (scope.isActive) {
            delay(2000L)
            val reports = peer.getStats()
            val current = summarizeStats(reports, stats, null)
            stats = current
            val route = current.route
            state.update { it?.copy(localStats = current, remoteStats = current) }
            // In this loop tlsRelayActive is only ever set to true, never back to false.
            if (session.detectTlsRelay && route?.protocol == "tls") {
                session.tlsRelayActive = true
            }
            val limits = session.bitrateLimits
            if (limits != null) {
                // equals on a null protocol is false, so with no route the default limit applies;
                // for example, tlsKbps 500 over TLS gives a cap of 500000, logged as 500.
                val cap = (if (route?.protocol.equals("tls", ignoreCase = true)) limits.tlsKbps else limits.defaultKbps) * 1000
                // The cap is only re-applied and logged when it changes, so steady polls do no
                // extra work.
                if (peer.videoCap != cap) {
                    peer.videoCap = cap
                    peer.applyVideoCap()
                    session.log("video cap=${cap / 1000} kbps")
                }
                // tick only advances while limits and state are both non-null. The detailed log
                // runs on ticks 0, 2, 4 and so on: the first such poll, then every second one,
                // about every 4 s.
                if (state.value != null) {
                    val next = tick + 1
                    // Detailed stats are logged on every other poll.
                    if (tick % 2 == 0) {
                        val outbound = allOfType("outbound-rtp", reports).firstOrNull()
                        val inbound = allOfType("inbound-rtp", reports).firstOrNull()
                        val byId = reports.associateBy { it.id }
                        // The codec report is found through the outbound codecId reference,
                        // falling back to the inbound one.
                        val codec = byId[outbound?.text("codecId")] ?: byId[inbound?.text("codecId")]
                        val mimeType = codec?.text("mimeType")
                        // The selected pair is reached through the transport report's
                        // selectedCandidatePairId and is kept only if its type is candidate-pair.
                        // The relay protocol is then read from that pair's local candidate.
                        val transport = reports.firstOrNull {
                            it.type == "transport" && it.text("selectedCandidatePairId") != null
                        }
                        val candidatePair = byId[transport?.text("selectedCandidatePairId")]
                            ?.takeIf { it.type == "candidate-pair" }
                        val framesSent = outbound?.number("framesSent")?.toLong()
                        val sentWidth = outbound?.number("frameWidth")?.toInt()
                        val sentHeight = outbound?.number("frameHeight")?.toInt()
                        val sentFps = outbound?.number("framesPerSecond")
                        outbound?.number("bytesSent")
                        val framesReceived = inbound?.number("framesReceived")?.toLong()
                        val framesDecoded = inbound?.number("framesDecoded")?.toLong()
                        val receivedWidth = inbound?.number("frameWidth")?.toInt()
                        val receivedHeight = inbound?.number("frameHeight")?.toInt()
                        val receivedFps = inbound?.number("framesPerSecond")
                        inbound?.number("bytesReceived")
                        val relayProtocol = byId[candidatePair?.text("localCandidateId")]?.text("relayProtocol")
                        val audioPacketsSent = findOfType("outbound-rtp", reports)?.number("packetsSent")?.toLong()
                        val audioPacketsReceived = findOfType("inbound-rtp", reports)?.number("packetsReceived")?.toLong()
                        val encoder = outbound?.text("encoderImplementation")
                        val limitation = outbound?.text("qualityLimitationReason")
                        session.log(
                            "sent frames=${framesSent ?: 0L} ${sentWidth ?: 0}x${sentHeight ?: 0} fps=${sentFps?.toInt() ?: 0}" +
                                " recv frames=${framesReceived ?: 0L} decoded=${framesDecoded ?: 0L}" +
                                " ${receivedWidth ?: 0}x${receivedHeight ?: 0} fps=${receivedFps?.toInt() ?: 0}" +
                                " codec=${mimeType ?: "-"} relay=${relayProtocol ?: "-"}" +
                                " audio sent=${audioPacketsSent ?: 0L} recv=${audioPacketsReceived ?: 0L}" +
                                " encoder=${encoder ?: "-"} limit=${limitation ?: "-"}" +
                                " cap=${cap / 1000}"
                        )
                    }
                    tick = next
                }
            }
        }
    }

    private suspend fun monitorMedia(scope: CoroutineScope) {
        val controller = first as CallContext
        val engine = second as GroupMedia
        var lastSendInfo: StatsSummary? = null
        var tick = 0
        // Each pass waits 500 ms, so diagnostics on every 8th tick run about every 4 s and the
        // energy log on every 4th tick about every 2 s.
        while (scope.isActive) {
            delay(500L)
            val previous = lastSendInfo
            tick++
            controller.refreshVideos()
            // A failed or null report skips the rest of the pass after tick and refreshVideos have
            // already advanced, so a skipped 4th or 8th tick is not made up later.
            val report = runCatching { engine.collectStats() }.getOrNull() ?: continue
            @Suppress("UNCHECKED_CAST")
            val levels = report.levels as Map<String, Double>
            // The diagnostics are of the video sent and received, so they run while video is sent.
            if (tick % 8 == 0 && engine.hasActiveVideo()) {
                val sendInfo = report.video
                // lastSendInfo changes only on diagnostic ticks, so previous is the send info from
                // the last diagnostic log. Layers that are new since then are printed with a +
                // suffix.
                lastSendInfo = sendInfo
                @Suppress("UNCHECKED_CAST")
                val keyVersions = (report.cryptors as Map<String, String>).filterKeys { key ->
                    key.takeIf { it.length > 1 && it[0] == 'v' && !it.isBlank() }?.let { it.drop(1) } != null
                }
                // Copying into a TreeMap sorts the keys so the cryptor text is in a stable order;
                // an empty result becomes null and is logged as -.
                val cryptor = TreeMap(keyVersions).entries
                    .joinToString(",") { (key, value) -> "$key=$value" }
                    .ifEmpty { null }
                @Suppress("UNCHECKED_CAST")
                val previousLayers = ((previous?.sendByMid ?: emptyList<VideoSendStats>()) as List<VideoSendStats>).associateBy { it.rid }
                @Suppress("UNCHECKED_CAST")
                val sent = sendInfo.sendByMid as List<VideoSendStats>
                val layers = sent.joinToString(" ") { layer ->
                    if (layer.rid in previousLayers) layer.rid else "${layer.rid}+"
                }
                controller.logger.log(
                    "send layers=${sent.size} $layers encoder=${sendInfo.encoderName ?: "-"}" +
                        " limit=${sendInfo.qualityLimitationReason ?: "-"} cryptor=${cryptor ?: "-"}" +
                        " camera=" + (if (engine.isCameraEnabled()) "on" else "off")
                )
                // Inverts the participant-to-track map so receiver track ids can be labelled.
                @Suppress("UNCHECKED_CAST")
                val trackLabels = ((controller.state.value as GroupUi?)?.videos as Map<String, String>? ?: emptyMap()).entries
                    .associate { (participantId, trackId) -> trackId to participantId.take(8) }
                @Suppress("UNCHECKED_CAST")
                val received = sendInfo.recvByMid as List<GroupLineStats>
                if (received.isNotEmpty()) {
                    val receivers = received.joinToString(" ") { line ->
                        "${trackLabels[line.mid] ?: line.mid}:${report.energies[line.mid] ?: 0}"
                    }
                    val live = (controller.state.value as GroupUi?)?.liveVideos ?: emptySet<Any>()
                    controller.logger.log("video recv $receivers live=" + (live as Set<String>).sorted().joinToString(","))
                }
            }
            if (tick % 4 == 0) {
                @Suppress("UNCHECKED_CAST")
                val members = ((controller.state.value as GroupUi?)?.members ?: emptyList<Any>()) as List<Participant>
                val names = members.filter { it.mid != null }
                    .associate { it.mid!! to it.user.displayName() }
                val phase = (controller.state.value as GroupUi?)?.phase
                val epoch = controller.sendEpoch
                // Entries are sorted by track id. Zero-energy tracks are kept only when they
                // belong to a member, so silent unknown tracks are left out.
                @Suppress("UNCHECKED_CAST")
                val entries = (report.energies as Map<String, Double>).entries
                    .sortedBy { it.key }
                    .filter { it.value.toDouble() > 0.0 || names.containsKey(it.key) }
                val energies = entries.joinToString(" ") { (trackId, energy) -> "${names[trackId] ?: trackId}=$energy" }
                // Key "0" holds the local microphone level. Locale.ROOT keeps a dot as the decimal
                // mark, so 0.04567 prints as 0.046.
                val mic = String.format(Locale.ROOT, "%.3f", levels["0"] ?: 0.0)
                controller.logger.log(
                    "energy phase=$phase epoch=$epoch $energies mic=$mic" +
                        " sent=${report.packetsSent ?: "-"} send_key_index=${report.sendKeyIndex ?: "-"}"
                )
            }
            // Speaking flags are recomputed only while the phase is connected; otherwise the
            // previous values stay in state.
            if ((controller.state.value as GroupUi?)?.phase == "connected") {
                controller.state.update { state ->
                    (state as GroupUi?)?.let {
                        @Suppress("UNCHECKED_CAST")
                        val tracksByMember = (it.members as List<Participant>)
                            .filter { member -> member.status == "joined" && member.mid != null }
                            .associate { member -> member.user.id to member.mid!! }
                        // Members whose audio level is above the speaking threshold.
                        val speaking = tracksByMember.filterValues { trackId -> (levels[trackId] ?: 0.0) > 0.03 }.keys
                        // A muted microphone forces selfSpeaking to false whatever its level.
                        val selfSpeaking = if (!controller.mediaFlags.micMuted()) {
                            (levels["0"] ?: 0.0) > 0.03
                        } else {
                            false
                        }
                        // The mask keeps every field but speaking and meSpeaking.
                        GroupUi.copy(it, null, null, null, null, false, false, null, null, 0L, null, null, speaking,
                            selfSpeaking, null, false, false, false, false, null, null, null, null, null, -393217)
                    }
                }
            }
        }
    }

    private suspend fun registerPush(scope: CoroutineScope) {
        val tokenFetcher = owner as FcmTokenFetcher
        val tracker = first as RegistrationTracker
        val registrar = second as PushRegistrar
        try {
            val token = tokenFetcher.fetchToken()
            // ensureActive throws CancellationException if the scope was cancelled during the
            // fetch, and the catch below rethrows it.
            scope.ensureActive()
            // A newer registration attempt has started in the meantime.
            if (generation != tracker.generation) return
            registrar.register(token)
            scope.ensureActive()
            if (generation == tracker.generation) {
                // The status moves to REGISTERED while the tracker's existing registeredAt value
                // is kept.
                tracker.state.value = RegistrationState(RegistrationStatus.REGISTERED, tracker.registeredAt.value)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure is recorded only while this attempt is still the current generation, so a
            // stale attempt cannot overwrite a newer attempt's status.
            if (generation == tracker.generation) {
                tracker.state.value = tracker.state.value.copy(status = RegistrationStatus.FAILED)
            }
        }
    }
}
