/*
 * Stand-in for the Compose lazy layout's beyond-bounds interval: the items from start to end,
 * both included, that are laid out although they are not visible. Also a pointer move of a drag:
 * its time (ms) and its position offset packed as float bits (x high 32 bits, y low 32).
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;
    public long time;
    public long packed;

    /** A pointer move at time with the packed offset (start and end stay 0). */
    public Interval(long time, long packed) {
        this(0, 0);
        this.time = time;
        this.packed = packed;
    }

    /** This move followed by next: the later time and the sum of both offsets, per axis. */
    public Interval merge(Interval next) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (next.packed >> 32));
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) next.packed);
        return new Interval(next.time, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public Interval(int start, int end) {
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("Invalid interval " + start + ".." + end);
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "Interval(start=" + start + ", end=" + end + ")";
    }
}
