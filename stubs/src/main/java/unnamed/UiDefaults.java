/* Stand-in for Compose UI's alignment constants and the layout-node setters (ComposeUiNode.Set*). */
package unnamed;

public final class UiDefaults {
    public static final VerticalAlignment centerVertically = new VerticalAlignment() {
        @Override
        public String toString() {
            return "CenterVertically";
        }
    };
    public static final VerticalAlignment top = new VerticalAlignment() {
        @Override
        public String toString() {
            return "Top";
        }
    };
    public static final BoxAlignment center = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment topStart = new BoxAlignment(-1.0f, -1.0f);

    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return null;
    };
    public static final NodeSetter setLocals = (node, value) -> {
        ((UiNode) node).localMap = value;
        return null;
    };
    public static final NodeSetter setKeyHash = (node, value) -> {
        ((UiNode) node).compositeKeyHash = (Integer) value;
        return null;
    };
    /**
     * Only stores the modifier in a field, so UiNode.nodes stays as it was, whereas Compose's
     * setter also rebuilds the layout node's modifier chain.
     */
    public static final NodeSetter setModifier = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return null;
    };

    private UiDefaults() {
    }
}
