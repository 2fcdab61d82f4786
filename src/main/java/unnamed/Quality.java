/*
 * One simulcast layer of the video a call sends, from the WebRTC stats: rid names it ("q" quarter,
 * "h" half, "f" full resolution); with a sample, its frame size, bytes and frames sent so far and
 * whether the layer is active.
 */
package unnamed;

public final class Quality {
    public final String rid;
    /** The rid, under the name stats lines use. */
    public final String name;
    public final int width;
    public final int height;
    public final long bytes;
    public final long frames;
    public final boolean active;

    public Quality(String rid) {
        this(rid, 0, 0, 0L, 0L, true);
    }

    public Quality(String rid, int width, int height, long bytes, long frames, boolean active) {
        this.rid = rid;
        this.name = rid;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
        this.frames = frames;
        this.active = active;
    }
}
