/*
 * Stand-in for the Compose relative move path command ("m dx dy").
 */
package unnamed;

public final class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "m " + dx + ' ' + dy;
    }
}
