/*
 * Stand-in for the Compose lazy layout's beyond-bounds modifier node: it lays out items past the
 * visible ones on request. Directions are 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
package unnamed;

public class BeyondBoundsLayout extends NodeEntry {
    /** The scope a search gets when there is nothing to lay out beyond the bounds. */
    public static final BeyondBoundsScope EMPTY_SCOPE = new BeyondBoundsScope(null, null, 0);

    public final LazyState state;
    public final ResponderConfig intervals;
    public final boolean reverseLayout;
    public final LayoutDir layoutDirection;
    public final boolean vertical;

    public BeyondBoundsLayout(LazyState state, ResponderConfig intervals, boolean reverseLayout, LayoutDir layoutDirection,
            boolean vertical) {
        this.state = state;
        this.intervals = intervals;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.vertical = vertical;
    }

    /** Whether the direction moves towards higher item indexes. */
    public boolean isForward(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
            case 4: {
                if (vertical) {
                    throw new IllegalStateException("Horizontal directions are not supported by a vertical list");
                }
                boolean right = direction == 4;
                boolean rtl = layoutDirection == LayoutDir.Rtl;
                return (right != rtl) != reverseLayout;
            }
            case 5:
            case 6:
                if (!vertical) {
                    throw new IllegalStateException("Vertical directions are not supported by a horizontal list");
                }
                return (direction == 6) != reverseLayout;
            default:
                throw new IllegalArgumentException("Unsupported direction for beyond bounds layout");
        }
    }

    /** Whether there are items past the interval in the direction. */
    public boolean hasMore(Interval interval, int direction) {
        if (isForward(direction)) {
            return interval.end < state.itemCount() - 1;
        }
        return interval.start > 0;
    }
}
