/*
 * Stand-in for the axis a Compose drag is locked to once it starts: 1 the x axis, 2 the y axis,
 * 0 none (both components are kept).
 */
package unnamed;

public final class AxisLock {
    public final int axis;

    public AxisLock(int axis) {
        this.axis = axis;
    }
}
