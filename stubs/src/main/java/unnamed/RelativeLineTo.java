/*
 * Stand-in for the Compose vector path command that draws a line by (dx, dy) from the pen.
 */
package unnamed;

public final class RelativeLineTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "l " + dx + ' ' + dy;
    }
}
