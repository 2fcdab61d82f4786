/*
 * Stand-in for the Compose relative move path command ("m dx dy") under its obfuscated name.
 */
package unnamed;

public final class dc3 extends PathNode {
    public final float dx;
    public final float dy;

    public dc3(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "m " + dx + ' ' + dy;
    }
}
