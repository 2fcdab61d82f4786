/*
 * Stand-in for the Compose padding modifiers as the diagnostics screen calls them: Paddings'
 * padding, with the result as a UiModifier.
 */
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** The modifier followed by a padding of horizontal (dp) at start and end and vertical at top and bottom. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return asUi(Paddings.padding(modifier, horizontal, vertical));
    }

    /** The modifier followed by a padding of horizontal (dp) at start and end only. */
    public static UiModifier paddingHorizontal(Modifier modifier, float horizontal) {
        return asUi(Paddings.padding(modifier, horizontal, 0.0f));
    }

    private static UiModifier asUi(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new ModifierChain(modifier.elements());
    }
}
