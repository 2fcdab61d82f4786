/*
 * Stand-in for Compose's drawWithContent: the draw lambda is kept as a "drawWithContent" element.
 */
package unnamed;

public final class ModifierBuilders {
    private ModifierBuilders() {
    }

    public static UiModifier modifierWith(Modifier modifier, Action onDraw) {
        return new ModifierChain(LayoutElement.append(modifier, "drawWithContent", onDraw).elements());
    }
}
