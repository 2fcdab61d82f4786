/* Stand-in for Compose's Dp value of a tonal elevation. */
package unnamed;

public final class Elevation {
    public final float value;

    public Elevation(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Elevation && ((Elevation) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
