/* Stand-in for Compose's TextAlign value class (3 is Center). */
package unnamed;

/**
 * Wraps an int compared by value; toString prints the number, where Compose's TextAlign prints a
 * name such as Center.
 */
public final class TextBuilder {
    public final int value;

    public TextBuilder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextBuilder && ((TextBuilder) other).value == value;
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
