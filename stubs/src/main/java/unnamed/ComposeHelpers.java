/*
 * Stand-in for Compose helpers under the name some bodies use: the node's composite key hash, a
 * string resource read in its own group, and emitting a layout node whose content runs inside it.
 */
package unnamed;

public final class ComposeHelpers {
    private static final Setter SET_MODIFIER = new Setter((byte) 0);

    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        NodeUpdates.updateCompositeKeyHash(hash, composer, setter, target);
    }

    /** ContextRestorer.applyKeyHash under the name some bodies use. */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        ContextRestorer.applyKeyHash(keyHash, composer, setter, target);
    }

    /** stringResourceGroup under the name some bodies use. */
    public static String groupString(Composer composer, int key, int id, Composer target, boolean unused) {
        return stringResourceGroup(composer, key, id, target, unused);
    }

    /** The string with the given id, read inside a replace group under key. */
    public static String stringResourceGroup(Composer composer, int key, int id, Composer target, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.string(id, target);
        composer.endGroup(false);
        return text;
    }

    /** Emits a layout node with the modifier; content (may be null) runs inside it. */
    public static void node(Composer composer, Modifier modifier, ActionCallback content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(SET_MODIFIER, modifier != null ? modifier : Modifier.EMPTY);
        if (content != null) {
            content.invoke();
        }
        composer.endGroup(true);
    }

    /** Emits a button: a node that runs onClick when tapped while enabled, showing the text. */
    public static void button(Composer composer, ActionCallback onClick, boolean enabled, String text) {
        node(composer, ModifierChain.of(new ClickElement(onClick, enabled)), () -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return null;
        });
    }
}
