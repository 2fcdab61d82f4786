/*
 * Stand-in for the Compose vector path command that draws a horizontal line to x.
 */
package unnamed;

public final class HorizontalToNode extends PathSegment {
    public final float x;

    public HorizontalToNode(float x) {
        super(6);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalToNode
                && Float.compare(x, ((HorizontalToNode) other).x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
