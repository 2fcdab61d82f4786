/*
 * Runs one side of an end-to-end encrypted group call over WebRTC and reports its statistics. The
 * constructor builds the peer connection factory, one shared microphone track and a shared-key
 * frame cryptor key provider. setRemoteSdp is the main path: it applies a remote offer, sets each
 * transceiver's direction by media type and mid, gives each mid one AES-GCM cryptor wired into the
 * key ring, replays buffered ICE candidates, sets the answer, then reapplies key index, bitrate
 * caps and media state. Key updates arrive through addKey and onKeyRingIndex and reach every
 * registered cryptor, while collectStats turns a stats report into a GroupAudioStats snapshot.
 */
package unnamed

import android.content.Context
import kotlin.Pair
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.FrameCryptor
import org.webrtc.FrameCryptorAlgorithm
import org.webrtc.FrameCryptorFactory
import org.webrtc.FrameCryptorKeyDerivationAlgorithm
import org.webrtc.FrameCryptorKeyProvider
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.RtpParameters
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import rs.belsania.dozvon.crypto.GroupKeys
import java.util.concurrent.ConcurrentHashMap

internal class GroupMedia(
    @JvmField val context: Context,
    @JvmField val callSettings: CallSettings,
) : CallBackend {

    /**
     * GROUP_KEY_SALT is passed to the key provider as its ratchet salt.
     */
    private companion object {
        val GROUP_KEY_SALT = "DozvonGroupCall".toByteArray(Charsets.UTF_8)

        /** "v" followed by digits, except "v0": a video mid received from another member. */
        fun isRemoteVideoMid(mid: String): Boolean =
            mid != "v0" && mid.length > 1 && mid[0] == 'v' && mid.substring(1).all(Character::isDigit)
    }

    /**
     * setRemoteSdp calls this on every offer, so an existing connection gets a new configuration
     * instead of being rebuilt.
     */
    private val configFactory: (SessionConfig, Boolean) -> PeerConnection.RTCConfiguration = RtcConfigFactory::build

    private val audioDeviceModule =
        JavaAudioDeviceModule.builder(context)
            .createAudioDeviceModule()

    /**
     * Cryptors keyed by mid; the containsKey checks in setRemoteSdp mean each transceiver gets a
     * cryptor only once across renegotiations. Key "0" is the local audio sender, whose keyIndex
     * collectStats reports.
     */
    @JvmField internal val cryptors = mutableMapOf<String, FrameCryptor>()
    /**
     * Concurrent map that collectStats copies, so a returned GroupAudioStats does not change afterwards.
     */
    @JvmField internal val trackTags = ConcurrentHashMap<String, String>()

    @JvmField internal var remoteDescriptionSet = false
    /**
     * ICE candidates held until a remote description exists; setRemoteSdp replays them in order
     * and then empties the list.
     */
    @JvmField internal val pendingIceCandidates = mutableListOf<IceCandidate>()
    @JvmField internal var peerConnection: PeerConnection? = null
    /** Whether the peer connection is connected now, as its observer last heard. */
    @Volatile @JvmField internal var connected = false

    /**
     * Maps a received audio track id to its mid, so inbound-rtp stats that carry only
     * trackIdentifier can still be attributed to a mid.
     */
    private val midByTrackId = mutableMapOf<String, String>()

    /**
     * Last applied state, reapplied at the end of every negotiation.
     */
    private var mediaState = MediaFlags(false, false, false)

    @JvmField internal val audioSource: AudioSource
    @JvmField internal val audioTrack: AudioTrack
    @JvmField internal val localStream: MediaStream

    /**
     * Matched by rid in applyBitrateLimit.
     */
    internal var simulcastLayers: List<SimulcastLayer> = emptyList()

    internal val pendingTracks = ConcurrentHashMap<String, String>()

    /**
     * Receiver id of each remote video transceiver, keyed by mid.
     */
    @JvmField internal val receiverIds = ConcurrentHashMap<String, String>()
    /**
     * Each received video track with the FrameSink that shows it (Pair(VideoTrack, FrameSink)),
     * keyed by its receiver's id; the peer observer adds them as tracks arrive.
     */
    @JvmField internal val remoteTracks = ConcurrentHashMap<String, Pair<VideoTrack, FrameSink>>()
    /**
     * Always replaced with a new list, never mutated, so readers on other threads see either the
     * old or the new set of sent video mids.
     */
    @Volatile
    private var activeVideoMids: List<String> = emptyList()

    internal val feedMutex = FeedMutex()

    /**
     * One source and track per sent video mid, created lazily by videoTrackFor and reused across
     * renegotiations.
     */
    @JvmField internal val videoHolders = ConcurrentHashMap<String, Pair<VideoSource, VideoTrack>>()
    @JvmField internal val videoSink = LocalFrameSink(this)
    /** Local preview of the camera; the call's state hands it to the UI. */
    @JvmField val localSink = FrameSink()
    @JvmField internal val eglBase: EglBase = EglBase.create()

    @JvmField internal val peerConnectionFactory: PeerConnectionFactory
    @JvmField internal val keyProvider: FrameCryptorKeyProvider
    private val keyRing: KeyRing
    private val peerObserver: PeerObserver

    @JvmField var camera: CameraCapture? = null

    /**
     * initialize must run before the factory is built, and the factory must exist before the audio
     * source, track and cryptors can be created.
     */
    init {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions()
        )

        // Encoders and decoders share the EGL context from EglHolder; the two labelled flags turn
        // on the Intel VP8 encoder and H.264 high profile.
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    EglHolder.context(), /* enableIntelVp8Encoder= */
                    true, /* enableH264HighProfile= */
                    true
                )
            )
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(EglHolder.context()))
            .createPeerConnectionFactory()

        audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        audioTrack = peerConnectionFactory.createAudioTrack("group-audio0", audioSource)
        localStream = peerConnectionFactory.createLocalMediaStream("dozvon")

        // Shared-key mode makes all senders and receivers use the same keys by index; keyRingSize
        // 16 matches the 16-entry trim in addKey, and discardFrameWhenCryptorNotReady drops frames
        // instead of passing them through while a cryptor has no usable key.
        keyProvider = FrameCryptorFactory.createFrameCryptorKeyProvider(
            /* sharedKey= */ true,
            /* ratchetSalt= */ GROUP_KEY_SALT,
            /* ratchetWindowSize= */ 0,
            /* uncryptedMagicBytes= */ ByteArray(0),
            /* failureTolerance= */ -1,
            /* keyRingSize= */ 16,
            /* discardFrameWhenCryptorNotReady= */ true,
            /* keyDerivationAlgorithm= */ FrameCryptorKeyDerivationAlgorithm.PBKDF2,
        )
        keyRing = KeyRing(DispatchFunction(this, 3.toByte()))

        peerObserver = PeerObserver(this@GroupMedia)
    }

    /**
     * Takes a remote offer SDP and returns the local answer SDP, suspending while descriptions are
     * set and the answer is created.
     */
    suspend fun setRemoteSdp(sdp: String, turnConfig: SessionConfig, forceRelay: Boolean): String {
        val config = configFactory(turnConfig, forceRelay)
        var pc = peerConnection
        if (pc != null) {
            // setConfiguration returns false on failure, which check turns into an
            // IllegalStateException.
            check(pc.setConfiguration(config))
        } else {
            // createPeerConnection returns null on failure, which is reported as an error.
            pc = peerConnectionFactory.createPeerConnection(config, peerObserver)
                ?: error("WebRTC initialization failed")
            peerConnection = pc
        }

        val offerSdp = SessionDescription(SessionDescription.Type.OFFER, sdp)
        // The offer is applied first because transceivers and their mids come from it.
        setDescription(pc, offerSdp, false)

        val videoMids = ArrayList<String>()
        for (transceiver in pc.transceivers) {
            val mid = transceiver.mid ?: continue
            if (transceiver.isStopped) continue

            // Audio mid "0" carries the local microphone: the shared track is attached only if the
            // sender has none, and it only sends.
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO && mid == "0") {
                if (transceiver.sender.track() == null) {
                    transceiver.sender.setTrack(audioTrack, false)
                    transceiver.sender.setStreams(listOf("dozvon"))
                }
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
                if (!cryptors.containsKey("0")) {
                    val sender = transceiver.sender
                    val cryptor = FrameCryptorFactory.createFrameCryptorForRtpSender(
                        peerConnectionFactory, sender, "dozvon-$mid",
                        FrameCryptorAlgorithm.AES_GCM, keyProvider,
                    )
                    registerCryptor(mid, cryptor)
                    cryptors["0"] = cryptor
                }
            } else if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
                transceiver.receiver.track()?.id()?.let { midByTrackId[it] = mid }
                if (!cryptors.containsKey(mid)) {
                    val receiver = transceiver.receiver
                    val cryptor = FrameCryptorFactory.createFrameCryptorForRtpReceiver(
                        peerConnectionFactory, receiver, "dozvon-$mid",
                        FrameCryptorAlgorithm.AES_GCM, keyProvider,
                    )
                    registerCryptor(mid, cryptor)
                    cryptors[mid] = cryptor
                }
            } else if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO &&
                // numeric video mids other than "v0" are received, everything else is sent
                !(isVideoMid(mid) && mid != "v0")
            ) {
                // For example "v0" and "vh" reach this send branch, while "v3" falls through to
                // the receive branch below.
                videoMids += mid
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
                val sender = transceiver.sender
                if (sender.streams != listOf("dozvon")) {
                    sender.setStreams(listOf("dozvon"))
                }
                if (!cryptors.containsKey(mid)) {
                    // A sender without a track gets one from videoTrackFor while its cryptor is
                    // created; it is detached again below unless a screen capture is active, but
                    // the holder stays in videoHolders for reuse.
                    val needCameraFeed = sender.track() == null
                    if (needCameraFeed) sender.setTrack(videoTrackFor(mid), false)
                    val cryptor = FrameCryptorFactory.createFrameCryptorForRtpSender(
                        peerConnectionFactory, sender, "dozvon-$mid",
                        FrameCryptorAlgorithm.AES_GCM, keyProvider,
                    )
                    registerCryptor(mid, cryptor)
                    cryptors[mid] = cryptor
                    if (needCameraFeed) {
                        val capture = camera
                        if (capture == null || !capture.isRunning()) {
                            sender.setTrack(null, false)
                        }
                    }
                }
            } else if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                // Remote video mids only receive; their receiver ids are recorded by mid.
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
                receiverIds[mid] = transceiver.receiver.id()
                if (!cryptors.containsKey(mid)) {
                    val receiver = transceiver.receiver
                    val cryptor = FrameCryptorFactory.createFrameCryptorForRtpReceiver(
                        peerConnectionFactory, receiver, "dozvon-$mid",
                        FrameCryptorAlgorithm.AES_GCM, keyProvider,
                    )
                    registerCryptor(mid, cryptor)
                    cryptors[mid] = cryptor
                }
            }
        }
        // Published after the loop, so videoSendersByMid sees only the sent video mids of this
        // offer.
        activeVideoMids = videoMids
        if (videoMids.isNotEmpty()) applyBitrateLimit(pc)
        remoteDescriptionSet = true
        // Candidates are replayed from a copy of the list, which is then cleared.
        for (candidate in ArrayList(pendingIceCandidates)) {
            pc.addIceCandidate(candidate)
        }
        pendingIceCandidates.clear()

        val constraints = MediaConstraints()
        val answerResult = CompletableDeferred<SessionDescription>()
        // The observer completes answerResult, and await suspends until the answer exists.
        pc.createAnswer(SdpObserverHandler(answerResult, 0), constraints)
        val answer = answerResult.await()
        setDescription(pc, answer, true)

        // Pushes the current key index to every cryptor entry again, including those created
        // during this negotiation.
        val currentIndex = keyRing.currentIndex
        if (currentIndex != null) {
            val index = GroupKeys.index(currentIndex)
            for (listener in keyRing.cryptors.values) {
                listener(index)
            }
        }

        // Each encoding of every audio sender is capped at 32000 bps.
        pc.senders
            .filter { it.track()?.kind() == MediaStreamTrack.AUDIO_TRACK_KIND }
            .forEach {
                val parameters = it.parameters
                parameters.encodings.forEach { encoding -> encoding.maxBitrateBps = 32000 }
                it.setParameters(parameters)
            }

        // With an active screen capture, any sent video sender without a track gets one; the
        // limits are then applied again after the answer.
        if (videoMids.isNotEmpty()) {
            val capture = camera
            if (capture != null && capture.isRunning()) {
                for ((mid, s) in videoSendersByMid(pc)) {
                    if (s.track() == null) s.setTrack(videoTrackFor(mid), false)
                }
            }
            applyBitrateLimit(pc)
        }
        // Reapplied because the connection may be new or its tracks replaced.
        applyMediaState(mediaState)
        return answer.description
    }

    /**
     * Turns the callback-based set description into a suspending call that resumes once the
     * observer completes result.
     */
    private suspend fun setDescription(pc: PeerConnection, description: SessionDescription, local: Boolean) {
        val result = CompletableDeferred<Unit>()
        val observer = SdpObserverHandler(result, 1)
        if (local) {
            pc.setLocalDescription(observer, description)
        } else {
            pc.setRemoteDescription(observer, description)
        }
        result.await()
    }

    /**
     * True only for 'v' followed by one or more digits: "v0" and "v12" pass, while "v", "vh" and
     * "0" do not.
     */
    private fun isVideoMid(mid: String): Boolean {
        if (mid.length <= 1 || mid[0] != 'v') return false
        return mid.substring(1).all(Character::isDigit)
    }

    /**
     * Binds the cryptor's observer to its mid, adds a key ring entry, replays every stored key
     * through keyListener and applies the current index if one is set, then enables the cryptor
     * last so it already has keys when it starts.
     */
    private fun registerCryptor(mid: String, cryptor: FrameCryptor) {
        cryptor.setObserver(BoundTask(this, mid, 0))

        val entry = KeyRingEntry(cryptor)
        keyRing.cryptors[mid] = entry
        for ((keyIndex, key) in keyRing.keys) {
            keyRing.keyListener(GroupKeys.index(keyIndex), key)
        }

        val index = keyRing.currentIndex
        val key = index?.let { GroupKeys.index(it) }
        if (key != null) entry(key)

        cryptor.setEnabled(true)
    }

    /**
     * For each active sent video sender, a rid is taken from the mid and matched against
     * simulcastLayers. For example, mid "vh" gives rid "h", and a layer with maxBitrateKbps 500
     * sets 500000 bps on every encoding. Senders with no encodings are skipped, and BALANCED
     * degradation is set even when no layer matches.
     */
    private fun applyBitrateLimit(pc: PeerConnection) {
        for ((mid, sender) in videoSendersByMid(pc)) {
            val params = sender.parameters
            if (params.encodings.isEmpty()) continue
            // the layer id is the part after the leading 'v' of a sent video mid
            val rid = if (mid.length > 1 && mid[0] == 'v' && !GroupMedia.isRemoteVideoMid(mid)) mid.drop(1) else null
            val layers = simulcastLayers
            val layer = rid?.let { targetRid -> layers.firstOrNull { it.rid == targetRid } }
            if (layer != null) {
                for (encoding in params.encodings) {
                    encoding.scaleResolutionDownBy = layer.scaleResolutionDownBy
                    encoding.maxBitrateBps = layer.maxBitrateKbps * 1000
                    encoding.maxFramerate = layer.maxFramerate
                }
            }

            params.degradationPreference = RtpParameters.DegradationPreference.BALANCED
            sender.setParameters(params)
        }
    }

    /**
     * Muting disables the track and audio recording; deafening stops playout. Without a peer
     * connection only the track and stored state change.
     */
    fun applyMediaState(state: MediaFlags) {
        mediaState = state
        audioTrack.setEnabled(!state.micMuted())
        peerConnection?.setAudioRecording(!state.micMuted())
        peerConnection?.setAudioPlayout(!state.deafened)
    }

    /**
     * Returns the existing track for the mid if present; otherwise putIfAbsent ensures that
     * concurrent callers all get whichever pair was stored first.
     */
    fun videoTrackFor(s: String): VideoTrack {
        videoHolders[s]?.let { return it.second }
        val source = peerConnectionFactory.createVideoSource(false)
        val track = peerConnectionFactory.createVideoTrack("group-video-$s", source)
        val fresh = Pair(source, track)
        val existing = videoHolders.putIfAbsent(s, fresh)
        return (existing ?: fresh).second
    }

    /**
     * Maps each active, unstopped video transceiver's mid to its sender; a null connection gives
     * an empty map.
     */
    fun videoSendersByMid(pc: PeerConnection?): Map<String, RtpSender> =
        pc?.transceivers.orEmpty()
            .filter {
                it.mid in activeVideoMids &&
                    it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO &&
                    !it.isStopped
            }
            .associate { it.mid to it.sender }

    /**
     * After the senders' tracks changed: the bitrate limits and balanced degradation again, then,
     * while connected, a fresh group_offer that covers the new tracks is asked of the server.
     */
    fun renegotiate(pc: PeerConnection?) {
        if (pc == null) return
        applyBitrateLimit(pc)
        val call = callSettings.client.call
        if (connected && call.media === this) call.send("group_restart_request")
    }

    override fun isCameraEnabled(): Boolean {
        val capture = camera ?: return false
        return when {
            !capture.isRunning() -> false
            else -> true
        }
    }

    override fun hasActiveVideo(): Boolean =
        activeVideoMids.isNotEmpty()

    /**
     * Stores the new current index, then tells every cryptor entry to use it.
     */
    fun onKeyRingIndex(keyIndex: Int) {
        keyRing.currentIndex = keyIndex
        val index = GroupKeys.index(keyIndex)
        keyRing.cryptors.values.forEach { it(index) }
    }

    /**
     * Stores the key, trims the map to at most 16 entries by removing whichever key it iterates
     * first, then passes the key to keyListener.
     */
    override fun addKey(keyIndex: Int, key: ByteArray) {
        val retired = this.keyRing.keys
        retired[keyIndex] = key
        while (retired.size > 16) {
            val oldest = retired.keys.first()
            retired.remove(oldest)
        }
        this.keyRing.keyListener(GroupKeys.index(keyIndex), key)
    }

    /**
     * Detaches the local frame sink and tells every video source its capturer stopped; runCatching
     * keeps one failure from stopping the rest.
     */
    fun removeSink(capture: CameraCapture) {
        runCatching { capture.track?.removeSink(videoSink) }
        videoHolders.values.forEach {
            val source = it.first
            runCatching { source.capturerObserver.onCapturerStopped() }
        }
    }

    /**
     * Without a peer connection an empty GroupAudioStats is returned; otherwise the stats report is
     * awaited and flattened into RtcStat entries.
     */
    override suspend fun collectStats(): GroupAudioStats {
        val pc = peerConnection
            ?: return GroupAudioStats(
                emptyMap<String, Double>(),
                emptyMap<String, Double>(),
                null,
                null,
                StatsSummary(emptyList<VideoSendStats>(), emptyList<GroupLineStats>(), null, null),
                emptyMap<String, String>(),
            )
        val statsResult = CompletableDeferred<RTCStatsReport>()
        pc.getStats(GetStatsObserver(statsResult))
        val stats = statsResult.await()
        val rawStats = stats.statsMap.values.map {
            RtcStat(it.id, it.type, it.timestampUs, it.members)
        }
        // Audio entries are recognised by either kind or mediaType, because a report may carry
        // either member.
        val audioOut = rawStats.firstOrNull { s ->
            s.type == "outbound-rtp" &&
                ((s.get("kind") == "audio") ||
                    (s.get("mediaType") == "audio"))
        }
        val audioPacketsOut = audioOut?.num("packetsSent")?.toLong()
        // Levels of remote audio keyed by mid, with trackIdentifier resolved through midByTrackId;
        // the local source level goes under "0", replacing any inbound entry with that mid.
        val audioLevels = buildMap {
            for (s in rawStats) {
                if (s.type != "inbound-rtp" ||
                    ((s.get("kind") != "audio") &&
                        (s.get("mediaType") != "audio"))
                ) continue
                val mid = s.get("mid") ?: s.get("trackIdentifier")?.let { midByTrackId[it] }
                if (mid == null) continue
                val level = s.num("audioLevel") ?: continue
                put(mid, level)
            }
            val source = rawStats.firstOrNull { s ->
                s.type == "media-source" && (s.get("kind") == "audio")
            }
            source?.num("audioLevel")?.let { put("0", it) }
        }
        // Same mid resolution as the levels, but an entry without totalAudioEnergy still appears
        // with 0.0.
        val audioEnergies = buildMap {
            for (s in rawStats) {
                if (s.type != "inbound-rtp" ||
                    ((s.get("kind") != "audio") &&
                        (s.get("mediaType") != "audio"))
                ) continue
                val mid = s.get("mid") ?: s.get("trackIdentifier")?.let { midByTrackId[it] }
                if (mid == null) continue
                put(mid, s.num("totalAudioEnergy") ?: 0.0)
            }
        }
        val currentKeyIndex = cryptors["0"]?.keyIndex

        val statsById = rawStats.associateBy { it.id }
        val videoOutbound = rawStats
            .filter { s ->
                s.type == "outbound-rtp" &&
                    ((s.get("kind") == "video") ||
                        (s.get("mediaType") == "video"))
            }
        // The rid comes from the stats rid, else from a sent video mid without its 'v', else "-";
        // for example mid "vh" gives "h", and mid "v2" gives "-".
        val sendByMid = videoOutbound
            .map { s ->
                val rid = s.get("rid") ?: s.get("mid")?.let {
                    if (it.length > 1 && it[0] == 'v' && !(isVideoMid(it) && it != "v0")) it.drop(1) else null
                } ?: "-"
                VideoSendStats(
                    rid,
                    s.num("frameWidth")?.toInt() ?: 0,
                    s.num("frameHeight")?.toInt() ?: 0,
                    s.num("bytesSent") ?: 0.0,
                    s.num("framesSent")?.toLong() ?: 0L,
                    s.get("active") != "false",
                )
            }
            .sortedWith(compareBy { it.rid })
        // Keeps only remote video mids; sorting compares strings, so "v10" comes before "v2".
        val recvByMid = rawStats
            .filter { s ->
                s.type == "inbound-rtp" &&
                    ((s.get("kind") == "video") ||
                        (s.get("mediaType") == "video"))
            }
            .filter { s ->
                val mid = s.get("mid") ?: return@filter false
                isVideoMid(mid) && mid != "v0"
            }
            .map { s ->
                val mid = s.get("mid")!!
                GroupLineStats(
                    mid,
                    s.num("framesReceived")?.toLong() ?: 0L,
                    s.num("framesDecoded")?.toLong() ?: 0L,
                    s.num("frameWidth")?.toInt() ?: 0,
                    s.num("frameHeight")?.toInt() ?: 0,
                    statsById[s.get("codecId")]?.get("mimeType"),
                    s.num("bytesReceived") ?: 0.0,
                )
            }
            .sortedWith(compareBy { it.mid })
        // Distinct encoder names are joined with commas; an empty result becomes null.
        val encoderName = videoOutbound.mapNotNull { it.get("encoderImplementation") }.distinct().joinToString(",").ifEmpty { null }
        // Takes the first limitation reason other than "none".
        val qualityLimitationReason = videoOutbound.firstNotNullOfOrNull { v ->
            v.get("qualityLimitationReason")?.takeIf { it != "none" }
        }
        val videoStats = StatsSummary(
            sendByMid,
            recvByMid,
            encoderName,
            qualityLimitationReason,
        )
        val trackTags = HashMap(this.trackTags)
        return GroupAudioStats(
            audioLevels,
            audioEnergies,
            audioPacketsOut,
            currentKeyIndex,
            videoStats,
            trackTags,
        )
    }

}
