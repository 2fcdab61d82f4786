/*
 * Stand-in for the Compose vector path command that draws a line to the point (x, y).
 */
package unnamed;

public final class LineTo extends PathNode {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "L " + x + ' ' + y;
    }
}
