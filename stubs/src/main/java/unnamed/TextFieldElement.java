/*
 * Stand-in for the Compose text field element: the value that the field shows and the handler that
 * takes what a user types (an Action that receives the new text). What an input method sends goes
 * through the edit commands onto a buffer of the value, cursor at its end, and the buffer's text
 * reaches the handler.
 */
package unnamed;

public final class TextFieldElement {
    public final String value;
    public final Action onValueChange;
    public final String label;

    public TextFieldElement(String value, Action onValueChange, String label) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
    }

    /** Replaces the field's text, as typing does: selects all of it and commits the new text. */
    public void type(String text) {
        edit(new SetSelectionCommand(0, value.length()), text);
    }

    /**
     * Applies edits in order: a SelectionCommand, an Action on the buffer (DeleteSurroundingTextCommand)
     * or a String committed in place of the composition or selection.
     */
    public void edit(Object... edits) {
        TextEditBuffer buffer = new TextEditBuffer(value, TextRanges.pack(value.length(), value.length()));
        for (Object edit : edits) {
            if (edit instanceof SelectionCommand) {
                ((SelectionCommand) edit).applyTo(buffer);
            } else if (edit instanceof Action) {
                ((Action) edit).invoke(buffer);
            } else {
                buffer.commit((String) edit);
            }
        }
        onValueChange.invoke(buffer.text.toString());
    }
}
