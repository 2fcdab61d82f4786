/*
 * Stand-in for a text range packed in a long (start high 32 bits, end low); collapsed when start
 * equals end, as a cursor without selection is.
 */
package unnamed;

public final class TimeRange {
    public final long packed;

    public TimeRange(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRange && ((TimeRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
