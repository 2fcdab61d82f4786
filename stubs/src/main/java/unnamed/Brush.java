/*
 * Stand-in for a Compose brush: a solid color (packed as DrawScope.drawLine takes it).
 */
package unnamed;

public final class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }
}
