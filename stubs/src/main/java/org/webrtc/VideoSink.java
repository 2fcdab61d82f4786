/*
 * Stand-in for WebRTC's VideoSink: receives the frames of a VideoTrack it was added to.
 */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
