/*
 * Watches ICE events from a WebRTC peer connection and reports into state the caller supplies. A
 * relay candidate pushes true into the relay holder and the end of gathering pushes false.
 * Candidate errors become messages carrying the server URL and username, added to the shared list
 * without duplicates. Every other callback does nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CompletableDeferred;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * {@link PeerConnection.Observer} that reports through the relay flag whether a
 * relay candidate was gathered (true) or gathering completed (false), and
 * collects distinct ICE candidate error messages.
 */
public final class IceEventObserver implements PeerConnection.Observer {
    public final CompletableDeferred relayFlag;
    public final ServerInfo serverInfo;
    /**
     * Supplied by the caller and copy-on-write, so iterating it while callbacks add entries does
     * not throw ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList errorLog;

    public IceEventObserver(CompletableDeferred isRelayGatheringComplete, ServerInfo serverInfo, CopyOnWriteArrayList errorLog) {
        this.relayFlag = isRelayGatheringComplete;
        this.serverInfo = serverInfo;
        this.errorLog = errorLog;
    }

    @Override public void onAddStream(MediaStream mediaStream) {
    }

    @Override public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // The SDP line names the candidate type as "typ relay", so a match marks a relay
        // candidate.
        if (StringSearchKt.contains(iceCandidate.sdp, " typ relay", false)) {
            relayFlag.complete(true);
        }
    }

    @Override
    public void onIceCandidateError(IceCandidateErrorEvent event) {
        int errorCode = event.errorCode;
        String errorText = event.errorText;
        String serverUrl = serverInfo.url;
        String username = serverInfo.username;
        String str = ErrorMessages.describe(errorCode, errorText, ArrayUtilsKt.toList(new String[]{serverUrl, username}));
        // Only distinct messages are kept, so the same failure reported for many candidates is
        // listed once.
        if (!errorLog.contains(str)) {
            errorLog.add(str);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // Other gathering states, such as NEW or GATHERING, leave the holder untouched.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            relayFlag.complete(false);
        }
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
