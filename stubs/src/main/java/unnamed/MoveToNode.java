/*
 * Stand-in for the Compose vector path command that starts a new subpath at (x, y).
 */
package unnamed;

public final class MoveToNode extends PathSegment {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveToNode && Float.compare(x, ((MoveToNode) other).x) == 0
                && Float.compare(y, ((MoveToNode) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
