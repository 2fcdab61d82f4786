/*
 * A video sink between a track and whatever shows it: each frame is passed on to target (set by
 * the renderer, null while nothing shows it) and its time recorded in lastFrameAt
 * (SystemClock.elapsedRealtime, 0 before the first frame).
 */
package unnamed;

import android.os.SystemClock;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class FrameSink implements VideoSink, Mutex2 {
    public volatile VideoSink target;
    public volatile long lastFrameAt;

    @Override
    public void onFrame(VideoFrame frame) {
        lastFrameAt = SystemClock.elapsedRealtime();
        VideoSink sink = target;
        if (sink != null) {
            sink.onFrame(frame);
        }
    }
}
