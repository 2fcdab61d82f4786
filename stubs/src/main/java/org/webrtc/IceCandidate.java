/*
 * Stand-in for WebRTC's IceCandidate: one candidate line and the m= section (mid and index) it
 * belongs to.
 */
package org.webrtc;

import java.util.Objects;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IceCandidate)) return false;
        IceCandidate that = (IceCandidate) o;
        return sdpMLineIndex == that.sdpMLineIndex && Objects.equals(sdpMid, that.sdpMid) && Objects.equals(sdp, that.sdp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sdpMid, sdpMLineIndex, sdp);
    }
}
