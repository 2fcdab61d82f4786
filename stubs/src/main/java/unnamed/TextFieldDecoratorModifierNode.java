/*
 * Stand-in for Compose foundation's text field decorator node: it holds the field's selection
 * state (textFieldSelectionState).
 */
package unnamed;

public final class TextFieldDecoratorModifierNode {
    public final TextFieldSelectionState textFieldSelectionState;

    public TextFieldDecoratorModifierNode(TextFieldSelectionState selectionState) {
        this.textFieldSelectionState = selectionState;
    }
}
