/*
 * One simulcast layer of the video a call sends, from the WebRTC stats: rid names it ("q" quarter,
 * "h" half, "f" full resolution).
 */
package unnamed;

public final class Quality {
    public final String rid;

    public Quality(String rid) {
        this.rid = rid;
    }
}
