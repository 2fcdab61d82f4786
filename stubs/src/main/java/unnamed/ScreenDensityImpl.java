/*
 * Stand-in for the Compose density value: pixels per dp and the font scale on top of it for sp.
 */
package unnamed;

public final class ScreenDensityImpl implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public ScreenDensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
