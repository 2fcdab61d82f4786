/*
 * Stand-in for the annotated text of a text field value.
 */
package unnamed;

public final class Source {
    public final String text;

    public Source(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Source && ((Source) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
