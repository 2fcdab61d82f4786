/*
 * Stand-in for the empty result of polling a camera-pipe queue: what PendingQueue.poll gives when
 * nothing is queued.
 */
package unnamed;

public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }

    @Override
    public String toString() {
        return "EndMarker";
    }
}
