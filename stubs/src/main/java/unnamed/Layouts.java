/*
 * Stand-in for the Compose box layout: its measure policy, an empty Box, and the emission of a
 * layout node that the other layout stand-ins share.
 */
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box", null, alignment, propagateMinConstraints);
    }

    /** A Box without content: one node with the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        layout(composer, modifier, new MeasurePolicy("Box", null, null, false), null);
    }

    /**
     * Emits a layout node with the modifier and policy; content, when given, runs inside the node so
     * that what it emits becomes the node's children.
     */
    public static void layout(Composer composer, Modifier modifier, MeasurePolicy policy, ActionCallback content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiNode node = (UiNode) composer.currentNode();
        node.measurePolicy = policy;
        node.localMap = composer.currentLocals();
        node.compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        node.modifier = modifier;
        if (content != null) {
            content.invoke();
        }
        composer.endNode();
    }
}
