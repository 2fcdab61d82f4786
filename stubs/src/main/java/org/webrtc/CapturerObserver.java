/*
 * Stand-in for WebRTC's CapturerObserver: how a capturer tells its VideoSource that capture started
 * or stopped and hands it frames.
 */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
