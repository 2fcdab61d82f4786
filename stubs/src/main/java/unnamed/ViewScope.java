/*
 * Stand-in for the Compose UI density: pixels per dp and the font scale, with the conversion from
 * dp to pixels.
 */
package unnamed;

public final class ViewScope {
    public final float density;
    public final float fontScale;

    public ViewScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewScope && ((ViewScope) other).density == density
                && ((ViewScope) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
