/*
 * Stand-in for the Compose TextFieldValue: a field text and its packed selection range.
 */
package unnamed;

public final class TextValue {
    public final StyledText annotatedText;
    /** The selection as a SelectionRange packed value (start in the high half, end in the low half). */
    public final long selection;

    public TextValue(String text, long selection) {
        this.annotatedText = new StyledText(text);
        this.selection = selection;
    }
}
