/*
 * Stand-in for the Compose drag slop tracker of one gesture: the axis it measures along and the
 * packed offset (x and y float bits) moved so far.
 */
package unnamed;

public final class FlingAnimation {
    public Axis orientation;
    public long value;

    public FlingAnimation(Axis orientation) {
        this.orientation = orientation;
    }
}
