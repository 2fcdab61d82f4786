/*
 * The class that holds the app's composable functions; function references name it as their owner.
 * It has a labelled pair of actions, the position listener modifier and the keyed effect launch.
 */
package unnamed;

public final class AppComposables {
    private AppComposables() {
    }

    /**
     * A labelled pair of actions: a node showing label, with two tappable nodes in it that run
     * primary and secondary.
     */
    public static void labeledActions(String label, ActionCallback primary, ActionCallback secondary, Composer composer, int changed) {
        ComposeHelpers.node(composer, ModifierChain.of(new TextElement(label)), () -> {
            ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(primary, true)), null);
            ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(secondary, true)), null);
            return null;
        });
    }

    /** The modifier with a listener that is given the node's layout coordinates when it is placed (kept on the node). */
    public static UiModifier withStateListener(UiModifier modifier, Action listener) {
        return (UiModifier) modifier.then(ModifierChain.of(new LayoutElement("onGloballyPositioned", listener)));
    }

    /** Effects.launched: runs block in the composition's scope, again whenever key changes. */
    public static void launchEffect(Screen block, Composer composer, Object key) {
        Effects.launched(block, composer, key);
    }
}
