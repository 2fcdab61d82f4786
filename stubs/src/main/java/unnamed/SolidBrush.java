/*
 * Stand-in for the Compose solid color brush under the name the icon builders use: one color
 * (ARGB in the high 32 bits of the long).
 */
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** The same brush as the image vector's path keeps it. */
    public SolidFill toFill() {
        return new SolidFill(color);
    }
}
