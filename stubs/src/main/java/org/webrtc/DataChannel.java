/*
 * Stand-in for WebRTC's DataChannel: created by PeerConnection.createDataChannel, it only gives the
 * offer an application m= section; no data is carried.
 */
package org.webrtc;

public class DataChannel {
    public static class Init {
    }

    private boolean disposed;

    DataChannel() {
    }

    public void dispose() {
        disposed = true;
    }
}
