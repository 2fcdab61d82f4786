/*
 * Stand-in for the Compose vector path command that draws a line by (dx, dy) from the current point.
 */
package unnamed;

public final class RelativeLineToNode extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        super(5);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RelativeLineToNode && Float.compare(dx, ((RelativeLineToNode) other).dx) == 0
                && Float.compare(dy, ((RelativeLineToNode) other).dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
