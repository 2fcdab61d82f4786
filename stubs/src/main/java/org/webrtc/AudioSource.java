/*
 * Stand-in for WebRTC's AudioSource: the microphone source an AudioTrack is made from.
 */
package org.webrtc;

public class AudioSource {
    private boolean disposed;

    AudioSource() {
    }

    public void dispose() {
        disposed = true;
    }
}
