/*
 * Composables of the app built around actions: an area with a main and a second action, and the
 * composable lambda that wraps a body under a group key.
 */
package unnamed;

public final class ActionComposables {
    private ActionComposables() {
    }

    /** An area with modifier that runs onFirst when tapped, with a second tappable node in it that runs onSecond. */
    public static void modifierActions(Action onFirst, Modifier modifier, Action onSecond, Composer composer, int changed) {
        Modifier area = (modifier != null ? modifier : Modifier.EMPTY).then(ModifierChain.of(new ClickElement(onFirst, true)));
        ComposeHelpers.node(composer, area, () -> {
            ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(onSecond, true)), null);
            return null;
        });
    }

    /** ErrorMessages.composableLambda: the body (a Screen of composer and changed flags) under key. */
    public static SelectionHandleModel composableLambda(int key, Object block, Composer composer) {
        return ErrorMessages.composableLambda(key, block, composer);
    }
}
