/*
 * Stand-in for WebRTC's SdpObserver: told the outcome of createOffer/createAnswer and of setting a
 * local or remote description.
 */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
