/*
 * Stand-in for the Compose vector path command that draws a vertical line by dy from the current
 * point (the same command as RelativeVerticalTo).
 */
package unnamed;

public final class RelativeVerticalToNode extends PathSegment {
    public final float dy;

    public RelativeVerticalToNode(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RelativeVerticalToNode
                && Float.compare(dy, ((RelativeVerticalToNode) other).dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + dy + ")";
    }
}
