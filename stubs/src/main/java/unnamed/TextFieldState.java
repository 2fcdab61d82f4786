/*
 * Stand-in for the Compose foundation text field state: the text, the selection packed in a long
 * (start in the high 32 bits, end in the low 32) and the undo history.
 */
package unnamed;

public final class TextFieldState {
    /** The text and selection a field shows. */
    public static final class Content {
        public final CharSequence text;
        public final long selection;

        public Content(CharSequence text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public final TextHistory history;
    private final Content value;

    public TextFieldState(String text, long selection, TextHistory history) {
        this.value = new Content(text, selection);
        this.history = history;
    }

    public Content getValue() {
        return value;
    }
}
