/*
 * Stand-in for the Compose semantics modifier under the name some bodies use: properties fills
 * the node's semantics configuration (a map of property name to value), which the node keeps as a
 * semantics element. button is the app's labelled text field (a node with a TextFieldElement whose
 * typing goes to onValueChange) and toggle its labelled button (TextElement plus ClickElement).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Buttons {
    private Buttons() {
    }

    public static Modifier2 render(Modifier modifier, boolean mergeDescendants, Action properties) {
        LinkedHashMap<String, Object> config = new LinkedHashMap<>();
        properties.invoke(config);
        return LayoutElement.append(modifier, "semantics", mergeDescendants, config);
    }

    /**
     * Labels.textField under the name some bodies use: a text field showing value under the label
     * with id labelRes; what a user types goes to onValueChange; masked hides it as a password.
     */
    public static void button(String value, Action onValueChange, int labelRes, boolean masked, Composer composer, int changed, int defaults) {
        Labels.textField(value, onValueChange, labelRes, masked, composer, changed, defaults);
    }

    /** A button with the label of id labelRes that runs onClick when tapped while enabled. */
    public static void toggle(int labelRes, boolean enabled, BooleanPredicate onClick, Composer composer, int changed) {
        String label = StringResources.string(labelRes, composer);
        Modifier modifier = Modifier.EMPTY.then(ModifierChain.of(new ClickElement(onClick, enabled)));
        Layouts.layout(composer, modifier, new MeasurePolicy("Button", null, null, false),
                () -> {
                    Layouts.layout(composer, ModifierChain.of(new TextElement(label)), new MeasurePolicy("Text", null, null, false), null);
                    return UnitValue.INSTANCE;
                });
    }
}
