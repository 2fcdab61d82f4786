/*
 * The peer connection observer of a group call session. A received track is noted in the
 * session's pendingTracks under its receiver's id (setRemoteSdp records each remote video mid's
 * receiver id), so the track of a mid can be found; the other callbacks need nothing here.
 */
package unnamed

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

internal class PeerObserver(private val session: Session) : PeerConnection.Observer {
    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
        val track = receiver.track() ?: return
        session.pendingTracks[receiver.id()] = track.id()
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

    override fun onIceCandidate(candidate: IceCandidate) {}

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    override fun onAddStream(stream: MediaStream) {}

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onDataChannel(dataChannel: DataChannel) {}

    override fun onRenegotiationNeeded() {}
}
