/*
 * Stand-in for Compose UI helpers under the name the UI code uses: clip adds a clip element, and
 * iconButton emits a Material icon button.
 */
package unnamed;

public final class Characters {
    private Characters() {
    }

    public static Modifier clip(Modifier modifier, CornerShape shape) {
        return LayoutElement.append(modifier, "clip", shape);
    }

    /**
     * An icon button: a node that runs onClick when tapped and holds what content emits. The 4 bit of
     * defaults leaves enabled at true, and its 2 bit leaves the modifier empty.
     */
    public static void iconButton(int changed, int defaults, Screen content, BooleanPredicate onClick, Composer composer,
            Object colors, Modifier modifier, Object interactionSource, boolean enabled) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier buttonModifier = base.then(ModifierChain.of(new ClickElement(onClick, isEnabled)))
                .then(ModifierChain.of(new LayoutElement("semantics", new SemanticRole(0))));
        Layouts.layout(composer, buttonModifier, Layouts.boxMeasurePolicy(null, false), () -> content.invoke(composer, 0));
    }
}
