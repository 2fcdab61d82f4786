/*
 * Stand-in for WebRTC's IceCandidateErrorEvent: a STUN/TURN error code and text reported while
 * gathering candidates.
 */
package org.webrtc;

public class IceCandidateErrorEvent {
    public final int errorCode;
    public final String errorText;

    public IceCandidateErrorEvent(int errorCode, String errorText) {
        this.errorCode = errorCode;
        this.errorText = errorText;
    }
}
