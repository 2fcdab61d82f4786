/*
 * Stand-in for WebRTC's RTCStatsCollectorCallback: receives the report asked for with
 * PeerConnection.getStats.
 */
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
