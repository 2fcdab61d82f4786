/*
 * Stand-in for the Compose toggleable modifier under the name the UI code uses: a tap on an
 * enabled element hands the opposite of the current value to onValueChange.
 */
package unnamed;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Modifier toggleable(boolean value, boolean enabled, SemanticRole role, Action onValueChange) {
        ActionCallback toggle = () -> onValueChange.invoke(!value);
        return LayoutElement.append(Modifier.EMPTY, "toggleable", value, role)
                .then(ModifierChain.of(new ClickElement(toggle, enabled)));
    }
}
