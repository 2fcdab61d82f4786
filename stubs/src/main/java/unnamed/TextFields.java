/*
 * Stand-in for Compose's BasicTextField: a node holding a TextFieldElement with the value and
 * onValueChange; the decoration box (given an inner-field slot that draws nothing more) runs inside
 * it, so what it draws are children of the field.
 */
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Action onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            KeyboardSpec keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, ComposableLambda decorationBox, Composer composer, int changed, int changed1,
            int defaults) {
        Modifier field = (modifier != null ? modifier : Modifier.EMPTY)
                .then(ModifierChain.of(new TextFieldElement(value, onValueChange, null)));
        Screen innerTextField = (c, flags) -> kotlin.Unit.INSTANCE;
        ComposeHelpers.node(composer, field, () -> {
            if (decorationBox != null) {
                decorationBox.invoke(innerTextField, composer, 0);
            }
            return null;
        });
    }
}
