/*
 * Stand-in for WebRTC's MediaStreamTrack: a local or remote audio/video track with an id, a kind
 * and an enabled flag.
 */
package org.webrtc;

public abstract class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private volatile boolean enabled = true;
    volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public abstract String kind();

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void dispose() {
        disposed = true;
    }

    static String kindOf(MediaType type) {
        return type == MediaType.MEDIA_TYPE_AUDIO ? AUDIO_TRACK_KIND : VIDEO_TRACK_KIND;
    }
}
