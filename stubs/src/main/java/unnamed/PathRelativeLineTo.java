/*
 * Stand-in for the Compose vector path command that draws a line by an offset from the current point.
 */
package unnamed;

public final class PathRelativeLineTo extends PathNode {
    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "l " + dx + ' ' + dy;
    }
}
