/*
 * Stand-in for the Compose EditingBuffer that edit commands change: the text (a TextBuffer, also
 * reachable as editable and text), the selection, and the composing region.
 */
package unnamed;

public class SelectionBuilder {
    public final TextBuffer buffer;
    /** buffer under the names some commands use. */
    public final TextBuffer editable;
    public final TextBuffer text;
    /** The selection as a packed range (start in the high, end in the low 32 bits), start <= end. */
    public long selection;
    /** The composing region, start <= end; -1 for both when there is none. */
    public int selectionStart = -1;
    public int selectionEnd = -1;

    public SelectionBuilder(CharSequence text, long selection) {
        this.buffer = new TextBuffer(text);
        this.editable = buffer;
        this.text = buffer;
        setSelection(TextRanges.start(selection), TextRanges.end(selection));
    }

    /** Sets the selection from start to end, both within the text and start <= end. */
    public void setSelection(int start, int end) {
        if (start < 0 || start > end || end > buffer.length()) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " is outside 0.." + buffer.length());
        }
        selection = TextRanges.pack(start, end);
    }

    /** Sets the composing region from start to end, both within the text and start < end. */
    public void select(int start, int end) {
        if (start < 0 || start >= end || end > buffer.length()) {
            throw new IndexOutOfBoundsException("composition " + start + ".." + end + " is outside 0.." + buffer.length());
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /**
     * Removes the text from start to end (either order). Offsets after the removed span move back
     * by its length and offsets inside it move to its start; a composing region that becomes empty
     * is dropped. Example: text "abcdef", selection 4..4, delete(1, 3) gives "adef" with 2..2.
     */
    public void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        buffer.replace(from, to, "");
        setSelection(shift(TextRanges.start(selection), from, to), shift(TextRanges.end(selection), from, to));
        if (selectionStart != -1) {
            int newStart = shift(selectionStart, from, to);
            int newEnd = shift(selectionEnd, from, to);
            selectionStart = newStart == newEnd ? -1 : newStart;
            selectionEnd = newStart == newEnd ? -1 : newEnd;
        }
    }

    /** Puts text in place of the composing region, or else the selection; the cursor follows it. */
    public void commit(String text) {
        int from = selectionStart != -1 ? selectionStart : TextRanges.start(selection);
        int to = selectionStart != -1 ? selectionEnd : TextRanges.end(selection);
        buffer.replace(from, to, text);
        selectionStart = -1;
        selectionEnd = -1;
        setSelection(from + text.length(), from + text.length());
    }

    private static int shift(int offset, int from, int to) {
        if (offset <= from) {
            return offset;
        }
        return offset >= to ? offset - (to - from) : from;
    }
}
