/*
 * Stand-in for the Compose vector path command that moves the pen to the point (x, y).
 */
package unnamed;

public final class MoveTo extends PathNode {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M " + x + ' ' + y;
    }
}
