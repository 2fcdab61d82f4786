/*
 * The peer connection observer of a group call's media. A received track is noted in the media's
 * pendingTracks under its receiver's id (setRemoteSdp records each remote video mid's receiver
 * id), and a received video track gets a FrameSink in remoteTracks, so the track of a mid can be
 * found and shown. While the media is its call's, local ICE candidates go to the call engine's
 * ICE candidate step (CallActionContinuation label 9, group_ice) and connection changes to its
 * ICE step (label 10).
 */
package unnamed

import kotlin.Pair
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

internal class PeerObserver(private val session: GroupMedia) : PeerConnection.Observer {
    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
        val track = receiver.track() ?: return
        session.pendingTracks[receiver.id()] = track.id()
        if (track is VideoTrack) {
            session.remoteTracks.getOrPut(receiver.id()) { Pair(track, FrameSink().also { track.addSink(it) }) }
        }
    }

    /** Launches the call's step of label with value, for the call the media is in now. */
    private fun launch(value: Any, label: Byte) {
        val call = session.callSettings.client.call
        val id = (call.state.value as GroupUi?)?.id ?: return
        val scope = call.callScope ?: return
        if (call.media !== session) return
        CoroutineBuilders.launch(scope, null, null, CallActionContinuation(call, id, value, null, label, false), 3)
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        session.connected = newState == PeerConnection.IceConnectionState.CONNECTED ||
            newState == PeerConnection.IceConnectionState.COMPLETED
        val state = when (newState) {
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> IceState.CONNECTED
            PeerConnection.IceConnectionState.DISCONNECTED -> IceState.DISCONNECTED
            PeerConnection.IceConnectionState.FAILED -> IceState.FAILED
            PeerConnection.IceConnectionState.CLOSED -> IceState.CLOSED
            else -> return
        }
        launch(state, 10)
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

    override fun onIceCandidate(candidate: IceCandidate) = launch(candidate, 9)

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    override fun onAddStream(stream: MediaStream) {}

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onDataChannel(dataChannel: DataChannel) {}

    override fun onRenegotiationNeeded() {}
}
