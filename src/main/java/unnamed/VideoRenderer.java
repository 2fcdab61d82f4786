/*
 * The view that shows the video of a call's other side; the call screen places it on its node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoRenderer {
    /** Told when the other side's video shows: its camera is on (muted) and a frame has arrived. */
    public volatile Function0<Unit> onStatsReady;
    private volatile boolean muted;
    private volatile boolean receiving;
    private volatile boolean reported;

    public boolean getMuted() {
        return muted;
    }

    /** Marks the other side's camera on or off; turning it on arms onStatsReady again. */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) {
            reported = false;
        }
        report();
    }

    /** A video frame of the other side has arrived. */
    public void frameArrived() {
        receiving = true;
        report();
    }

    private synchronized void report() {
        Function0<Unit> callback = onStatsReady;
        if (muted && receiving && !reported && callback != null) {
            reported = true;
            callback.invoke();
        }
    }

    @Override
    public String toString() {
        return "VideoRenderer";
    }
}
