/*
 * Stand-in for the Compose vector path command that draws a horizontal line by dx from the current point.
 */
package unnamed;

public final class RelativeHorizontalToNode extends PathSegment {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(4);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RelativeHorizontalToNode
                && Float.compare(dx, ((RelativeHorizontalToNode) other).dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ")";
    }
}
