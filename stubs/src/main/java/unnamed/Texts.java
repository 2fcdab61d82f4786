/*
 * Stand-in for the Compose Material text composable: it emits a layout node whose modifier is the
 * given one followed by a TextElement with the text. Color, sizes, weight, alignment, overflow and
 * style are for drawing, which this stand-in does not do.
 */
package unnamed;

public final class Texts {
    private static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return null;
    };

    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(SET_MODIFIER, base.then(ModifierChain.of(new TextElement(text))));
        composer.endNode();
    }
}
