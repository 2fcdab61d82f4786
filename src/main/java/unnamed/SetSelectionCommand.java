/*
 * Command that sets a selection range on a SelectionBuilder, clamping both ends to the buffer and
 * putting the smaller one first.
 */
package unnamed;

public final class SetSelectionCommand implements SelectionCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override // unnamed.SelectionCommand
    public final void applyTo(SelectionBuilder base) {
        // Both ends are clamped to 0..length and swapped if reversed. With length 5, start 8 and
        // end 3 clamp to 5 and 3, giving setSelection(3, 5); equal values give a collapsed
        // selection.
        int length = base.buffer.length();
        int iClamp = MathUtils.clamp(this.start, 0, length);
        int length2 = base.buffer.length();
        int iClamp2 = MathUtils.clamp(this.end, 0, length2);
        if (iClamp < iClamp2) {
            base.setSelection(iClamp, iClamp2);
        } else {
            base.setSelection(iClamp2, iClamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * start + end, consistent with equals comparing both fields.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
