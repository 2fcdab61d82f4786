/*
 * Stand-in for the Compose foundation text field state: the text a field holds and its selection,
 * as snapshot state, so a composition that read it recomposes when a user types.
 */
package unnamed;

public class InputFieldState {
    private final SnapshotState<TextFieldState.Content> content;

    public InputFieldState(String text) {
        this.content = new SnapshotState<>(new TextFieldState.Content(text, cursorAt(text.length())));
    }

    /** The text and selection now. */
    public final TextFieldState.Content getValue() {
        return content.getValue();
    }

    /** Replaces the text, as typing does, with the cursor after its end. */
    public final void setText(String text) {
        content.setValue(new TextFieldState.Content(text, cursorAt(text.length())));
    }

    /** The empty selection at the offset, packed as Compose packs a text range (start, end). */
    private static long cursorAt(int offset) {
        return ((long) offset << 32) | offset;
    }
}
