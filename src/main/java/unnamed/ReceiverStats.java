/*
 * The WebRTC stats of one received track: id is its stats id (such as "v2" for the second video
 * receiver).
 */
package unnamed;

public final class ReceiverStats {
    public final String id;

    public ReceiverStats(String id) {
        this.id = id;
    }
}
