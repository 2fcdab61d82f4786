/*
 * Stand-in for the Compose UI node companion under the name the bodies use: Constructor makes a
 * layout node. An instance is a layout node as focus orderings see it (parent, depth, place order).
 */
package unnamed;

public final class FocusNode {
    public static final ValueFactory Constructor = new ValueFactory((byte) 0);
    public static final NodeConstructor nodeConstructor = UiNode.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = UiNode.CONSTRUCTOR;
    /** The layout-node constructor under the name some bodies use. */
    public static final NodeKey nodeFactory = UiNode.CONSTRUCTOR::invoke;

    private FocusNode() {
        this.layoutNode = null;
        this.depth = 0;
    }

    /** A layout node as the focus orderings see it; equal when they are the same layout node. */
    public final UiNode layoutNode;
    /** How many layout nodes it sits in. */
    public final int depth;

    public FocusNode(UiNode layoutNode) {
        this.layoutNode = layoutNode;
        int d = 0;
        for (UiNode p = layoutNode.parent; p != null; p = p.parent) {
            d++;
        }
        this.depth = d;
    }

    public FocusNode getParent() {
        return layoutNode == null || layoutNode.parent == null ? null : new FocusNode(layoutNode.parent);
    }

    /** The order it was placed in among its siblings: without layout nothing is placed (Int.MAX_VALUE). */
    public int getPlaceOrder() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusNode && ((FocusNode) other).layoutNode == layoutNode;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(layoutNode);
    }
}
