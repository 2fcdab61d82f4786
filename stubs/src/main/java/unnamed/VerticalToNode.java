/*
 * Stand-in for the Compose vector path command that draws a vertical line to y.
 */
package unnamed;

public final class VerticalToNode extends PathSegment {
    public final float y;

    public VerticalToNode(float y) {
        super(7);
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalToNode && Float.compare(y, ((VerticalToNode) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalTo(y=" + y + ")";
    }
}
