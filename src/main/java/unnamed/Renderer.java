/*
 * A video sink between a call's track and the view showing it: each frame goes on to target
 * (null while nothing shows it), and listener (when set) is told once, at the first frame, that
 * video arrives.
 */
package unnamed;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class Renderer implements VideoSink {
    public volatile VideoSink target;
    public volatile ActionCallback listener;
    private volatile boolean receiving;

    @Override
    public void onFrame(VideoFrame frame) {
        if (!receiving) {
            receiving = true;
            ActionCallback callback = listener;
            if (callback != null) {
                callback.invoke();
            }
        }
        VideoSink sink = target;
        if (sink != null) {
            sink.onFrame(frame);
        }
    }
}
