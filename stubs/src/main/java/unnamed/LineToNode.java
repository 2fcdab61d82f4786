/*
 * Stand-in for the Compose vector path command that draws a line to (x, y).
 */
package unnamed;

public final class LineToNode extends PathSegment {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(2);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineToNode && Float.compare(x, ((LineToNode) other).x) == 0
                && Float.compare(y, ((LineToNode) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ")";
    }
}
