/*
 * Stand-in for a time window of a stepping clock: it starts at start and lasts length.
 */
package unnamed;

public final class TimeWindow {
    public long start;
    public final long length;

    public TimeWindow(long start, long length) {
        this.start = start;
        this.length = length;
    }

    /** The window's start moved up to the clock's current step when it lags behind it. */
    public static long resolveStart(long current, long start) {
        return Math.max(current, start);
    }
}
