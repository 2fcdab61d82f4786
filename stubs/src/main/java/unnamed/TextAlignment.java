/*
 * Stand-in for the Compose text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 * standard() is the start alignment.
 */
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    public static TextAlignment standard() {
        return new TextAlignment(5);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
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
