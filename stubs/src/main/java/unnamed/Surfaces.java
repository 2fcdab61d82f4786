/*
 * Stand-in for the Compose clickable modifier under the name the UI code uses: a tap on an enabled
 * element runs onClick. The 4 and 8 bits of mask leave the click label and the role unset. content
 * is an empty surface that only carries its modifier.
 */
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, SemanticRole role,
            ActionCallback onClick, int mask) {
        String label = (mask & 4) != 0 ? null : onClickLabel;
        SemanticRole elementRole = (mask & 8) != 0 ? null : role;
        Modifier clickable = modifier.then(ModifierChain.of(new ClickElement(onClick, enabled)));
        if (label != null || elementRole != null) {
            clickable = LayoutElement.append(clickable, "semantics", elementRole, label);
        }
        return clickable;
    }

    /**
     * A clickable Material surface: a node with the modifier, its color and shape, that runs onClick
     * when tapped while enabled; its content runs inside it.
     */
    public static void clickableSurface(BooleanPredicate onClick, Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, ComposableBlock content, Composer composer, int changed,
            int defaults) {
        Modifier surface = Draw.background(modifier, color, shape).then(ModifierChain.of(new ClickElement(onClick, enabled)));
        Layouts.layout(composer, surface, new BoxPolicy(UiConstants.TOP_START, true), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }

    /** A surface with nothing inside: it emits an empty layout node that carries the modifier. */
    public static void content(Modifier modifier, Composer composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(SET_MODIFIER, modifier);
        composer.endNode();
    }

    private static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return null;
    };
}
