/*
 * One one-to-one call as CallSession publishes it in its state flow: who, which way, the phase,
 * media and hold flags, audio routes, camera and video state, and the end reason. It is never
 * changed in place; every change is a copy.
 */
package unnamed

data class Call(
    @JvmField val id: String,
    @JvmField val contact: ContactInfo,
    @JvmField val outgoing: Boolean,
    /** "preparing", "incoming", "connecting", "ringing", "connected", "reconnecting" or "ended". */
    @JvmField val status: String,
    /** Our microphone is muted (the mediaFlags value). */
    @JvmField val mode: Boolean,
    /** Audio routes the device offers for this call. */
    @JvmField val participants: List<AudioEndpoint>,
    /** The audio route in use, null until one is chosen. */
    @JvmField val device: AudioEndpoint?,
    @JvmField val localStats: MediaStats?,
    @JvmField val remoteStats: MediaStats?,
    /** A count for the stats panel, shown only when above 0. */
    @JvmField val activeCount: Int,
    /** Wall time of the first connect, 0 before; an ICE reconnect keeps it. */
    @JvmField val connectedAt: Long,
    /** An echo test: both peers are local and nothing is signaled. */
    @JvmField val loopback: Boolean,
    /** The last 12 phases and end reasons, oldest first. */
    @JvmField val messages: List<String>,
    /** Timed phase events, recorded for loopback calls only (the last 100). */
    @JvmField val events: List<CallEvent>,
    /** We put the call on hold. */
    @JvmField val held: Boolean,
    /** Why the call ended; ENDED until it does. */
    @JvmField val endState: CallState,
    /** Declined here and about to go; shown and handled as if there were no call. */
    @JvmField val finished: Boolean,
    /** The other side put the call on hold. */
    @JvmField val remoteHeld: Boolean,
    /** The server's "waiting" flag on a ringing outgoing call. */
    @JvmField val waiting: Boolean,
    /** The microphone permission is missing, so an incoming call cannot be answered with audio. */
    @JvmField val micBlocked: Boolean,
    /** Started as a video call (asked for video and a camera exists). */
    @JvmField val videoCall: Boolean,
    /** A camera may be used in this call; false once the server refused it. */
    @JvmField val cameraRequested: Boolean,
    /** Whether the negotiated SDP carries a live two-way video section; null until known. */
    @JvmField val video: Boolean?,
    /** Our camera is sending. */
    @JvmField val cameraOn: Boolean,
    @JvmField val frontCamera: Boolean,
    /** The other side's camera is on. */
    @JvmField val mute: Boolean,
    /** Frames of the other side's video have arrived. */
    @JvmField val remoteVideoActive: Boolean,
    /** Video was wanted but the camera permission is missing, so the call goes on audio only. */
    @JvmField val cameraPermissionNeeded: Boolean,
    /** Where the other side's video shows; null without a camera source and after the end. */
    @JvmField val stats: VideoRenderer?,
    /** Our camera preview, set once our camera starts; null after the end. */
    @JvmField val renderContext: FrameSink?,
    /** The network was found restricted: until the call connects, its screen warns that the connection is unstable. */
    @JvmField val showWarning: Boolean = false,
) {
    /** The other side's video can be shown: its camera is on and its frames have arrived. */
    fun showsRemoteVideo(): Boolean = mute && remoteVideoActive

    /** The call has connected at least once; an ICE reconnect keeps it so. */
    val connected: Boolean
        get() = connectedAt > 0L

    companion object {
        /**
         * A copy the way Kotlin's copy with defaults builds it: bit i of keep (i = the field's place
         * in declaration order) set means field i keeps call's value, clear means it takes the value
         * given here. id, contact, outgoing, loopback, waiting, micBlocked, videoCall and
         * cameraRequested are not among the arguments and always keep call's value.
         */
        @JvmStatic
        fun copyWith(
            call: Call, status: String?, mode: Boolean, participants: List<AudioEndpoint>?, device: AudioEndpoint?,
            localStats: MediaStats?, remoteStats: MediaStats?, activeCount: Int, connectedAt: Long,
            messages: List<String>?, events: List<CallEvent>?, held: Boolean, endState: CallState?,
            finished: Boolean, remoteHeld: Boolean, video: Boolean?, cameraOn: Boolean, frontCamera: Boolean,
            mute: Boolean, remoteVideoActive: Boolean, cameraPermissionNeeded: Boolean, stats: VideoRenderer?,
            renderContext: FrameSink?, keep: Int,
        ): Call {
            fun <T> pick(field: Int, given: T, kept: T): T = if (keep and (1 shl field) != 0) kept else given
            return call.copy(
                status = pick(3, status, call.status) ?: throw NullPointerException("status"),
                mode = pick(4, mode, call.mode),
                participants = pick(5, participants, call.participants) ?: throw NullPointerException("participants"),
                device = pick(6, device, call.device),
                localStats = pick(7, localStats, call.localStats),
                remoteStats = pick(8, remoteStats, call.remoteStats),
                activeCount = pick(9, activeCount, call.activeCount),
                connectedAt = pick(10, connectedAt, call.connectedAt),
                messages = pick(12, messages, call.messages) ?: throw NullPointerException("messages"),
                events = pick(13, events, call.events) ?: throw NullPointerException("events"),
                held = pick(14, held, call.held),
                endState = pick(15, endState, call.endState) ?: throw NullPointerException("endState"),
                finished = pick(16, finished, call.finished),
                remoteHeld = pick(17, remoteHeld, call.remoteHeld),
                video = pick(22, video, call.video),
                cameraOn = pick(23, cameraOn, call.cameraOn),
                frontCamera = pick(24, frontCamera, call.frontCamera),
                mute = pick(25, mute, call.mute),
                remoteVideoActive = pick(26, remoteVideoActive, call.remoteVideoActive),
                cameraPermissionNeeded = pick(27, cameraPermissionNeeded, call.cameraPermissionNeeded),
                stats = pick(28, stats, call.stats),
                renderContext = pick(29, renderContext, call.renderContext),
            )
        }
    }
}
