/*
 * Stand-in for the Compose lazy layout's beyond-bounds interval: the items from start to end,
 * both included, that are laid out although they are not visible.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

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
