/*
 * Stand-in for the Compose foundation text field state as rememberTextFieldState builds it: the
 * text and selection (a TextFieldState) with the undo tracker that records its edits.
 */
package unnamed;

public final class TextFieldModel {
    public final TextFieldState state;
    public final UndoTracker undo;

    /** selection is packed as TextFieldState keeps it (start in the high 32 bits, end in the low 32). */
    public TextFieldModel(String text, long selection, UndoTracker undo) {
        this.state = new TextFieldState(text, selection, new TextHistory());
        this.undo = undo;
    }

    public TextFieldState.Content getValue() {
        return state.getValue();
    }
}
