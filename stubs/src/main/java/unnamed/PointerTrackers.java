/*
 * Stand-in for a pair of velocity trackers, one per axis (both AxisTracker).
 */
package unnamed;

public final class PointerTrackers {
    public final Object xTracker = new AxisTracker();
    public final Object yTracker = new AxisTracker();
}
