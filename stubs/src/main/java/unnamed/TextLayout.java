/*
 * Stand-in for a text layout result: its paragraphs, which give the cursor box at an offset.
 */
package unnamed;

public final class TextLayout {
    public final Paragraphs paragraphs;

    public TextLayout(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    public interface Paragraphs {
        Bounds getCursorRect(int offset);
    }
}
