/*
 * Stand-in for Compose foundation's text field selection state while a handle is dragged: where the
 * dragged handle is, the field's value, and the haptics played when the selection moves. Without
 * text layout a position maps to no offset, so only a new value changes the selection.
 */
package unnamed;

public final class TextSelectionController {
    public final Haptics haptics;
    private TextFieldState.Content value;
    public HandleKind draggedHandle;
    /** The dragged handle's position, packed as PackedOffset packs it. */
    public long dragPosition;

    public TextSelectionController(TextFieldState.Content value, Haptics haptics) {
        this.value = value;
        this.haptics = haptics;
    }

    public void setDragPosition(HandleKind handle, long position) {
        this.draggedHandle = handle;
        this.dragPosition = position;
    }

    public TextFieldState.Content currentValue() {
        return value;
    }

    /** Takes value as the field's value; true when its text or selection differs from the one before. */
    public boolean updateSelection(TextFieldState.Content newValue) {
        boolean changed = newValue.selection != value.selection || !newValue.text.toString().equals(value.text.toString());
        value = newValue;
        return changed;
    }
}
