/*
 * Stand-in for the Compose vector path command that draws a line to a point.
 */
package unnamed;

public final class PathLineTo extends PathNode {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "L " + x + ' ' + y;
    }
}
