/* Stand-in for Compose's BorderStroke of a surface: a 1dp line in a solid colour. */
package unnamed;

public final class Border {
    public final float width;
    public final ColorValue color;

    public Border(ColorValue color) {
        this(1.0f, color);
    }

    public Border(float width, ColorValue color) {
        this.width = width;
        this.color = color;
    }
}
