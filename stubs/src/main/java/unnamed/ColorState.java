/* Stand-in for Compose's boxed Color as an animation value: one packed colour long. */
package unnamed;

public final class ColorState {
    public final long value;

    public ColorState(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorState && ((ColorState) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
