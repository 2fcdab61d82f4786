/*
 * Deletes a given number of characters before the selection start and after the selection end in a
 * TextEditBuffer, leaving the selected text itself in place. A surrogate pair at a boundary counts
 * as one step, so a pair is never split. Each side is clamped to the text available on that side.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Action {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    /**
     * Both lengths must be non-negative; otherwise Requirements.fail is called with both values in
     * the message.
     */
    @Override
    public final Object invoke(Object obj) {
        TextEditBuffer buffer = (TextEditBuffer) obj;
        int before = this.lengthBeforeCursor;
        int after = this.lengthAfterCursor;
        if (before < 0 || after < 0) {
            Requirements.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
        }
        int beforeChars = 0;
        // Walks back one step per requested character. If the selection start is reached, the
        // count is clamped to it; for example, a start of 3 with 5 requested deletes 3 code units.
        for (int step = 0; step < before; step++) {
            beforeChars++;
            TextBuffer text = buffer.text;
            if (TextRanges.start(buffer.selection) <= beforeChars) {
                beforeChars = TextRanges.start(buffer.selection);
                break;
            }
            // index is the left edge of the span to delete. If the unit there is a low surrogate
            // with a high surrogate before it, the count grows by one. Example: start 6 with
            // before 1, where units 4 and 5 form a pair, gives beforeChars of 2.
            int index = TextRanges.start(buffer.selection) - beforeChars;
            char charAt = text.charAt(index - 1);
            char charAt2 = text.charAt(index);
            // a surrogate pair counts as a single character
            if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                beforeChars++;
            }
        }
        int afterChars = 0;
        for (int step = 0; step < after; step++) {
            afterChars++;
            TextBuffer text = buffer.text;
            // The same walk runs forward from the selection end, clamped to the text length.
            if (TextRanges.end(buffer.selection) + afterChars >= text.length()) {
                afterChars = text.length() - TextRanges.end(buffer.selection);
                break;
            }
            int index = TextRanges.end(buffer.selection) + afterChars;
            char charAt3 = text.charAt(index - 1);
            char charAt4 = text.charAt(index);
            if (Character.isHighSurrogate(charAt3) && Character.isLowSurrogate(charAt4)) {
                afterChars++;
            }
        }
        // The range after the selection is removed first, so the positions before the selection
        // used by the second call still point at the same text.
        UiHelpers.deleteRange(buffer, TextRanges.end(buffer.selection), TextRanges.end(buffer.selection) + afterChars);
        UiHelpers.deleteRange(buffer, TextRanges.start(buffer.selection) - beforeChars, TextRanges.start(buffer.selection));
        return UnitResult.INSTANCE;
    }
}
