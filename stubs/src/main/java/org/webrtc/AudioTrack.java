/*
 * Stand-in for WebRTC's AudioTrack: an audio MediaStreamTrack; muting is its enabled flag.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return AUDIO_TRACK_KIND;
    }
}
