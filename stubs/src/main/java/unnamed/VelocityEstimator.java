/*
 * Stand-in for the Compose VelocityTracker: it keeps the last 20 positions (packed float bits, x
 * high and y low) with their uptimes in millis, oldest overwritten first.
 */
package unnamed;

public final class VelocityEstimator {
    private static final int HISTORY = 20;
    public final long[] times = new long[HISTORY];
    public final long[] positions = new long[HISTORY];
    /** The slot the next sample goes to, and how many slots hold a sample. */
    public int next;
    public int count;

    public void addPoint(long timeMillis, long position) {
        times[next] = timeMillis;
        positions[next] = position;
        next = (next + 1) % HISTORY;
        count = Math.min(count + 1, HISTORY);
    }
}
