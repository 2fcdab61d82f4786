/*
 * Stand-in for the Compose text field's gap buffer (PartialGapBuffer): the text being edited,
 * changed by replacing a range.
 */
package unnamed;

public final class TextBuffer implements Editable {
    private final StringBuilder text;

    public TextBuffer(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    /** Replaces the characters from start (inclusive) to end (exclusive) with replacement. */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
