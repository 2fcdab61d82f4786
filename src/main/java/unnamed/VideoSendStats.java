/*
 * Statistics of one sent video layer in a group call, named by its rid: frame size, bytes and
 * frames sent, and whether the layer is active. Equal when all six fields are.
 */
package unnamed;

import java.util.Objects;

public final class VideoSendStats {
    public final String rid;
    public final int width;
    public final int height;
    public final double bytesSent;
    public final long framesSent;
    public final boolean active;

    public VideoSendStats(String rid, int width, int height, double bytesSent, long framesSent, boolean active) {
        this.rid = rid;
        this.width = width;
        this.height = height;
        this.bytesSent = bytesSent;
        this.framesSent = framesSent;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoSendStats)) {
            return false;
        }
        VideoSendStats stats = (VideoSendStats) other;
        return rid.equals(stats.rid) && width == stats.width && height == stats.height
                && Double.compare(bytesSent, stats.bytesSent) == 0 && framesSent == stats.framesSent
                && active == stats.active;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rid, width, height, bytesSent, framesSent, active);
    }

    @Override
    public String toString() {
        return "VideoSendStats(rid=" + rid + ", width=" + width + ", height=" + height + ", bytesSent=" + bytesSent
                + ", framesSent=" + framesSent + ", active=" + active + ")";
    }
}
