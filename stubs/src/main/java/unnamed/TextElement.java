/*
 * Stand-in for the Compose text node element: the text that a node shows a user.
 */
package unnamed;

public final class TextElement {
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }
}
