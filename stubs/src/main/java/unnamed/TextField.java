/*
 * Stand-in for the Compose text fields: one node whose modifier ends with a TextFieldElement (the
 * text, the handler that takes what a user types, and the field's label). render is the basic
 * field over an InputFieldState, labelled by the content description its modifier's semantics
 * give; outlined is the Material field over a value and its change handler. Nothing is drawn.
 */
package unnamed;

import java.util.Map;

public final class TextField {
    private TextField() {
    }

    /**
     * A basic text field that edits state; readOnly leaves out the handler. The node keeps the
     * keyboard options and the text as shown: the output transformation (an Action from the typed
     * text to the shown text), when there is one, formats it.
     */
    public static void render(InputFieldState state, Modifier modifier, boolean readOnly, TextStyle textStyle,
            KeyboardOptions keyboardOptions, Object onKeyboardAction, SolidColor cursorBrush, Object outputTransformation,
            Object decorator, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        String text = state.getValue().text.toString();
        Action onValueChange = readOnly ? null : value -> {
            state.setText((String) value);
            return kotlin.Unit.INSTANCE;
        };
        Object shown = outputTransformation instanceof Action ? ((Action) outputTransformation).invoke(text) : text;
        Modifier field = LayoutElement.append(base, "textField", keyboardOptions, shown)
                .then(ModifierChain.of(new TextFieldElement(text, onValueChange, contentDescription(base))));
        Layouts.layout(composer, field, null, null);
    }

    /** A Material text field showing value; secret hides the characters, as a password field does. */
    public static void outlined(String value, Action onValueChange, String label, boolean secret, Modifier modifier,
            Composer composer) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        if (secret) {
            base = LayoutElement.append(base, "visualTransformation", "password");
        }
        Layouts.layout(composer, base.then(ModifierChain.of(new TextFieldElement(value, onValueChange, label))), null, null);
    }

    /** The content description that a semantics element of the modifier sets, or null. */
    private static String contentDescription(Modifier modifier) {
        for (Object element : modifier.elements()) {
            if (element instanceof LayoutElement && ((LayoutElement) element).kind.equals("semantics")) {
                for (Object value : ((LayoutElement) element).values) {
                    if (value instanceof Map && ((Map) value).get("contentDescription") instanceof String) {
                        return (String) ((Map) value).get("contentDescription");
                    }
                }
            }
        }
        return null;
    }
}
