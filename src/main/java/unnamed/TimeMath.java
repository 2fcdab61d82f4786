/*
 * Time helpers; combine gives the start of two joined intervals, the earlier of the two times.
 */
package unnamed;

public final class TimeMath {
    private TimeMath() {
    }

    /** The earlier of the two times, so the joined interval begins where the first one does. */
    public static long combine(long a, long b) {
        return Math.min(a, b);
    }
}
