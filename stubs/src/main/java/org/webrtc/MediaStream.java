/*
 * Stand-in for WebRTC's MediaStream: a stream id that remote tracks are reported with in
 * PeerConnection.Observer.onAddTrack.
 */
package org.webrtc;

public class MediaStream {
    private final String id;
    private boolean disposed;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void dispose() {
        disposed = true;
    }
}
