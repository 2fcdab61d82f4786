/*
 * Receives WebRTC peer-connection callbacks and forwards the useful ones to a WebRtcSession. The
 * first incoming video track is attached to the session's local video sink. Relay ICE candidates
 * go to onStateChange and ICE connection changes go to onSignal. Candidate errors become one
 * message that lists every configured server URL and username. The remaining callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

public final class RtcPeerObserver implements PeerConnection.Observer {
   public final WebRtcSession renderer;
   public final SessionConfig iceConfig;

   public RtcPeerObserver(WebRtcSession renderer, SessionConfig iceConfig) {
      this.renderer = renderer;
      this.iceConfig = iceConfig;
   }

   @Override
   public final void onAddStream(MediaStream stream) {
   }

   @Override
   public final void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
      MediaStreamTrack track = receiver.track();
      VideoTrack videoTrack;
      if (track instanceof VideoTrack) {
         videoTrack = (VideoTrack)track;
      } else {
         videoTrack = null;
      }

      if (videoTrack != null) {
         WebRtcSession session = this.renderer;
         // Only the first video track is kept, and only after a bitrate config exists; later
         // tracks are ignored because video is already set.
         if (session.bitrateConfig != null && session.video == null) {
            session.video = videoTrack;
            videoTrack.addSink(session.renderer);
         }
      }

   }

   @Override
   public final void onDataChannel(DataChannel channel) {
   }

   @Override
   public final void onIceCandidate(IceCandidate candidate) {
      String sdp = candidate.sdp;
      // The SDP line is split on spaces and scanned as overlapping token pairs (window 2, step 1,
      // no partial tail). For example, "... typ relay raddr ..." yields the pair [typ, relay] and
      // is forwarded, while a "typ host" candidate never matches.
      List tokens = Strings.split(sdp, new String[]{" "});
      ArrayList pairs = CollectionOps.windowed(tokens, 2, 1, false);
      // Only relay candidates ("typ relay") are forwarded.
      for (int i = 0; i < pairs.size(); i++) {
         if (Intrinsics.areEqual((List)pairs.get(i), Lists.listOf(new String[]{"typ", "relay"}))) {
            this.renderer.onStateChange.invoke(candidate);
            // Returns after the first match, so a candidate is forwarded at most once.
            return;
         }
      }
   }

   @Override
   public final void onIceCandidateError(IceCandidateErrorEvent event) {
      Action onError = this.renderer.onError;
      int errorCode = event.errorCode;
      String errorText = event.errorText;
      Iterable servers = this.iceConfig.servers;
      ArrayList addresses = new ArrayList<>();
      Iterator iterator = servers.iterator();

      while(iterator.hasNext()) {
         ServerInfo server = (ServerInfo)iterator.next();
         // Each server adds its url and then its username to one flat list, so two servers give
         // four entries in that order.
         String[] entries = new String[]{server.url, server.username};
         MutableCollections.addAll(addresses, Lists.listOf(entries));
      }

      onError.invoke(ErrorMessages.describe(errorCode, errorText, addresses));
   }

   @Override
   public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
   }

   @Override
   public final void onIceConnectionChange(PeerConnection.IceConnectionState state) {
      this.renderer.onSignal.invoke(state);
   }

   @Override
   public final void onIceConnectionReceivingChange(boolean receiving) {
   }

   @Override
   public final void onIceGatheringChange(PeerConnection.IceGatheringState state) {
   }

   @Override
   public final void onRemoveStream(MediaStream stream) {
   }

   @Override
   public final void onRenegotiationNeeded() {
   }

   @Override
   public final void onSignalingChange(PeerConnection.SignalingState state) {
   }
}
