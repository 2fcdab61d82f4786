/*
 * Builds the peer connection configuration for a one-to-one call from its TURN configuration: one
 * ICE server per TURN server with its credentials, unified plan, one bundle, RTCP muxed; with
 * relayOnly only relay candidates are used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.PeerConnection;

public final class RtcConfigFactory {
    public static PeerConnection.RTCConfiguration build(SessionConfig config, boolean relayOnly) {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        for (Object item : config.servers) {
            ServerInfo server = (ServerInfo) item;
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(server.url);
            if (server.username != null) {
                builder.setUsername(server.username);
            }
            if (server.password != null) {
                builder.setPassword(server.password);
            }
            servers.add(builder.createIceServer());
        }
        PeerConnection.RTCConfiguration rtc = new PeerConnection.RTCConfiguration(servers);
        rtc.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtc.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtc.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtc.iceTransportsType = relayOnly ? PeerConnection.IceTransportsType.RELAY : PeerConnection.IceTransportsType.ALL;
        return rtc;
    }
}
