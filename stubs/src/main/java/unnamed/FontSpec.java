/*
 * Stand-in for the Compose TextAlign value class: 1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end.
 */
package unnamed;

public final class FontSpec {
    public final int value;

    public FontSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSpec && value == ((FontSpec) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "TextAlign(" + value + ")";
    }
}
