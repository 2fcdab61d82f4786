/*
 * Stand-in for WebRTC's VideoSource: while its capturer has reported a successful start, each
 * captured frame goes to every VideoTrack made from this source.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean capturing;
    private volatile boolean disposed;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            deliverFrame(VideoSource.this, frame);
        }
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /** Delivers one captured frame to the source's tracks. */
    public static void deliverFrame(VideoSource source, VideoFrame frame) {
        if (source.disposed || !source.capturing) return;
        for (VideoTrack track : source.tracks) track.deliver(frame);
    }

    public void dispose() {
        disposed = true;
        tracks.clear();
    }
}
