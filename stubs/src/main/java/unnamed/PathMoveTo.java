/*
 * Stand-in for the Compose vector path command that moves to a point without drawing.
 */
package unnamed;

public final class PathMoveTo extends PathNode {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M " + x + ' ' + y;
    }
}
