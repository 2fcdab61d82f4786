/*
 * Wraps one WebRTC peer connection for an audio call with optional video. The constructor builds
 * the factory, connection, local audio track and transceivers; the SDP methods create and apply
 * offers and answers; close tears everything down. Callback-based WebRTC operations become suspend
 * calls by awaiting a CompletableDeferred handed to an observer. Remote ICE candidates are
 * filtered to relay ones and queued until setRemoteSdp applies the remote description and flushes
 * them, and bitrate caps are applied after the local description is set.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import java.io.Serializable

class WebRtcSession(
    context: Context,
    options: SessionConfig,
    initiator: Boolean,
    onStateChange: (IceCandidate) -> Unit,
    onSignal: (PeerConnection.IceConnectionState) -> Unit,
    onError: Action?,
    @JvmField val cameraSource: CameraSource?,
    useVideo: Boolean,
    onTrack: ((String) -> Unit)?,
    limits: ServerLimits? = null,
) {
    @JvmField var remoteDescriptionSet = false
    @JvmField var video: VideoTrack? = null
    @JvmField var job: Cancellable? = null
    @JvmField val context: Context
    @JvmField val onStateChange: (IceCandidate) -> Unit
    @JvmField val onSignal: (PeerConnection.IceConnectionState) -> Unit
    @JvmField val onError: Action?
    @JvmField val bitrateConfig: CameraSource?
    @JvmField val onTrack: ((String) -> Unit)?
    @JvmField val audioDeviceModule: JavaAudioDeviceModule
    /**
     * Relay candidates received before the remote description, held for setRemoteSdp; at most 64
     * are kept and later ones are dropped.
     */
    @JvmField val pendingIceCandidates: ArrayList<IceCandidate>
    @JvmField val renderer: Renderer
    @JvmField val remoteRenderer: Renderer
    @JvmField var maxBitrateBps: Int?
    @JvmField val peerConnectionFactory: PeerConnectionFactory
    @JvmField val peerConnection: PeerConnection
    @JvmField val audioSource: AudioSource
    @JvmField val audioTrack: AudioTrack
    /**
     * What the call screen shows of the other side's video: onStatsReady is told when remote video
     * frames arrive while muted marks that the other side's camera is on and not yet reported.
     */
    @JvmField val statsState = VideoRenderer()
    /** The local camera's preview sink, handed to the camera and shown by the call screen. */
    @JvmField val renderContext = FrameSink()
    /** Takes camera failures of this session's camera and passes the reason on to onError. */
    @JvmField val handler: MediaCallback
    /** The local camera, created on first use by the call and released by close. */
    @JvmField var camera: CameraCapture? = null

    init {
        // The session always sends audio; a missing error handler becomes one that ignores errors.
        val receiveOnly = false
        val errorHandler: Action? = onError ?: DefaultAction(5.toByte())
        val videoEnabled = useVideo
        val trackHandler = onTrack
        this.context = context
        this.onStateChange = onStateChange
        this.onSignal = onSignal
        this.onError = errorHandler
        handler = MediaCallback(errorHandler, 20.toByte())
        this.bitrateConfig = cameraSource
        this.onTrack = trackHandler
        audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
        pendingIceCandidates = ArrayList()
        renderer = Renderer()
        remoteRenderer = Renderer()
        // The first received video frame reports the remote video to statsState.
        renderer.listener = ActionCallback { statsState.frameArrived(); Unit }
        // Converted from kbps to bps, e.g. 1500 kbps gives 1500000; null when no limits were
        // given, and applyBitrateLimit then does nothing.
        maxBitrateBps = if (limits != null) limits.bitrateKbps * 1000 else null
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
        )
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(EglHolder.context(), true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(EglHolder.context()))
            .createPeerConnectionFactory()
        val connection = peerConnectionFactory.createPeerConnection(
            RtcConfigFactory.build(options, initiator),
            RtcPeerObserver(this, options)
        )
        // Construction reports the failure through Check.fail and then throws, so no session
        // exists without a connection.
        if (connection == null) {
            peerConnectionFactory.dispose()
            audioDeviceModule.release()
            Check.fail("WebRTC initialization failed")
            throw NullPointerException()
        }
        peerConnection = connection
        audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        audioTrack = peerConnectionFactory.createAudioTrack("audio0", audioSource)
        val streamIds = STREAM_IDS
        if (receiveOnly) {
            peerConnection.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
            )
        } else {
            peerConnection.addTrack(audioTrack, streamIds)
        }
        // Video is only negotiated when a camera source exists, video was requested and the session
        // sends audio; without a camera source there is no video transceiver.
        if (cameraSource != null && videoEnabled && !receiveOnly) {
            peerConnection.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV, streamIds)
            )
        }
    }

    /**
     * Caps every encoding of the live video sender at maxBitrateBps and prefers balanced
     * degradation. It returns without change when there is no limit, no video transceiver, no
     * sender or no encodings.
     */
    fun applyBitrateLimit() {
        val bitrate = this.maxBitrateBps
        if (bitrate != null) {
            val videoTrans = findVideoTransceiver()
            if (videoTrans != null) {
                val rtpSender = videoTrans.sender
                if (rtpSender != null) {
                    val rtpParameters = rtpSender.parameters
                    if (!rtpParameters.encodings.isEmpty()) {
                        for (encoding in rtpParameters.encodings) {
                            encoding.maxBitrateBps = bitrate
                        }
                        rtpParameters.degradationPreference = RtpParameters.DegradationPreference.BALANCED
                        rtpSender.setParameters(rtpParameters)
                    }
                }
            }
        }
    }

    fun applyMediaState(state: MediaFlags) {
        // Muting disables the track and stops recording; deafened independently stops playout
        // of remote audio.
        audioTrack.setEnabled(!state.micMuted())
        peerConnection.setAudioRecording(!state.micMuted())
        peerConnection.setAudioPlayout(!state.deafened)
    }

    fun addRemoteCandidate(candidate: IceCandidate) {
        // Only relay candidates are used.
        val pairs = candidate.sdp.split(" ").windowed(2, 1, false)
        if (!pairs.any { it == listOf("typ", "relay") }) return
        if (remoteDescriptionSet) {
            peerConnection.addIceCandidate(candidate)
            return
        }
        if (pendingIceCandidates.size < 64) {
            pendingIceCandidates.add(candidate)
        }
    }

    /**
     * Detaches renderers and the video sink first, each guarded so a failure does not stop
     * teardown. It then cancels job, closes and disposes the connection, and disposes the track,
     * source and factory before releasing the audio module.
     */
    fun close() {
        renderer.target = null
        remoteRenderer.target = null
        renderer.listener = null
        try {
            video?.removeSink(renderer)
        } catch (ignored: Throwable) {
        }
        video = null
        try {
            findVideoTransceiver()?.sender?.setTrack(null, false)
        } catch (ignored: Throwable) {
        }
        job?.cancel()
        job = null
        camera?.release()
        camera = null
        peerConnection.close()
        peerConnection.dispose()
        audioTrack.dispose()
        audioSource.dispose()
        peerConnectionFactory.dispose()
        audioDeviceModule.release()
    }

    suspend fun collectStats(): Serializable {
        val deferred = CompletableDeferred<RTCStatsReport>()
        // Suspends until the stats callback completes the deferred, then flattens the report map
        // into RtcStat values with id, type, timestamp in microseconds and members.
        peerConnection.getStats(GetStatsObserver(deferred))
        val report = deferred.await()
        val entries = report.statsMap.values.map { rtcStats ->
            RtcStat(rtcStats.id, rtcStats.type, rtcStats.timestampUs, rtcStats.members)
        }
        return entries as Serializable
    }

    suspend fun createSdp(offer: Boolean, restartIce: Boolean): String {
        if (restartIce) {
            // Restarting ICE first means the description created next reflects the ICE restart.
            peerConnection.restartIce()
        }

        val deferred = CompletableDeferred<SessionDescription>()
        val observer = SdpObserverHandler(deferred, 0.toByte())
        if (offer) {
            peerConnection.createOffer(observer, MediaConstraints())
        } else {
            peerConnection.createAnswer(observer, MediaConstraints())
        }
        val sdp = deferred.await()
        val description = sdp.description

        // Finds the first Opus rtpmap line. For "a=rtpmap:111 opus/48000/2" the payload below is
        // "111", and a line "a=fmtp:111 minptime=10;useinbandfec=1" then sets fecEnabled.
        val rtpLine = description.lines().map {
            it.trim()
        }.firstOrNull {
            it.startsWith("a=rtpmap:") && it.contains(" opus/48000/2", ignoreCase = true)
        }

        // The local description is only applied when Opus in-band FEC is offered.
        var fecEnabled = false
        if (rtpLine != null) {
            val payload = rtpLine.substringAfter("a=rtpmap:").substringBefore(" ")
            val iter = description.lines().iterator()
            while (iter.hasNext()) {
                val attrLine = iter.next()
                if (attrLine.startsWith("a=fmtp:$payload ")) {
                    val kvPairs = attrLine.substringAfter(" ").split(";")
                    if (kvPairs.any { it.trim() == "useinbandfec=1" }) {
                        fecEnabled = true
                        break
                    }
                }
            }
        }
        // Without FEC the description is neither applied nor returned; the call fails instead.
        if (!fecEnabled) {
            throw IllegalStateException("Opus FEC unavailable")
        }
        setDescription(sdp, true)

        // Every audio sender's encodings are capped at 32000 bps, then applyBitrateLimit caps
        // video.
        val audioSenders = peerConnection.senders.filter { it.track()?.kind() == "audio" }
        for (sender in audioSenders) {
            val parameters = sender.parameters
            for (encoding in parameters.encodings) {
                encoding.maxBitrateBps = 32000
            }
            sender.setParameters(parameters)
        }
        applyBitrateLimit()
        return sdp.description
    }

    suspend fun setRemoteSdp(sdp: String, offer: Boolean) {
        setDescription(
            SessionDescription(if (offer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER, sdp),
            false
        )
        // When a remote offer arrives with a camera source, the video transceiver is forced to
        // SEND_RECV and onto STREAM_IDS before candidates are flushed.
        if (offer && bitrateConfig != null) {
            val rtpVideo = findVideoTransceiver()
            if (rtpVideo != null) {
                if (rtpVideo.direction != RtpTransceiver.RtpTransceiverDirection.SEND_RECV) {
                    rtpVideo.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                }
                if (rtpVideo.sender.streams != STREAM_IDS) {
                    rtpVideo.sender.setStreams(STREAM_IDS)
                }
            }
        }
        // The flag is set only after the remote description is applied; candidates queued
        // meanwhile are replayed from a copy, then the queue is emptied.
        remoteDescriptionSet = true
        // The applied remote description goes to onTrack, which reads the peer's video direction.
        onTrack?.invoke(sdp)
        for (candidate in pendingIceCandidates.toList()) {
            peerConnection.addIceCandidate(candidate)
        }
        pendingIceCandidates.clear()
    }

    /**
     * Shared by the local and remote paths; suspends until the observer completes the deferred.
     */
    suspend fun setDescription(description: SessionDescription, local: Boolean) {
        val deferred = CompletableDeferred<Unit>()
        val observer = SdpObserverHandler(deferred, 1.toByte())
        if (local) {
            peerConnection.setLocalDescription(observer, description)
        } else {
            peerConnection.setRemoteDescription(observer, description)
        }
        deferred.await()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getFilteredStats(sample: CallStats, reference: CallStats): Any? {
        return AlignmentValues.buildStats(collectStats() as Collection<RtcStat>, sample, reference)
    }

    /**
     * Called after the camera track was put on the video sender: the new track's encodings get
     * the bitrate cap again.
     */
    fun onVideoTrackChanged() {
        applyBitrateLimit()
    }

    /**
     * Returns the first video transceiver that is not stopped, or null; used by the bitrate,
     * remote SDP and teardown code.
     */
    fun findVideoTransceiver(): RtpTransceiver? {
        return peerConnection.transceivers.firstOrNull {
            it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO && !it.isStopped
        }
    }

    companion object {
        @JvmField
        val configFactory: RtcConfigFactory = RtcConfigFactory()

        /**
         * The single stream id used for the sending audio track and the video transceiver, and
         * compared against the sender's streams in setRemoteSdp.
         */
        @JvmField
        val STREAM_IDS: List<String> = listOf("dozvon")
    }
}
