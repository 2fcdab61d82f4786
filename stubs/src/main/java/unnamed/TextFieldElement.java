/*
 * Stand-in for the Compose text field element: the value that the field shows and the handler that
 * takes what a user types (an Action that receives the new text).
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

    /** Replaces the field's text, as typing does. */
    public void type(String text) {
        onValueChange.invoke(text);
    }
}
