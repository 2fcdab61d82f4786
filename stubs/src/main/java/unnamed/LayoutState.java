/*
 * Stand-in for a drag's state: pointer moves not yet handled (range, oldest first) and the velocity
 * trackers of both axes (pointers).
 */
package unnamed;

import java.util.ArrayDeque;

public final class LayoutState {
    public final ArrayDeque<Interval> range = new ArrayDeque<>();
    public final PointerTrackers pointers = new PointerTrackers();

    /** Takes the oldest pending move out of range, or null when none is pending. */
    public static Interval findRange(ArrayDeque<Interval> range) {
        return range.pollFirst();
    }
}
