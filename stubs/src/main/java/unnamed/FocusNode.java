/*
 * Stand-in for the Compose UI node companion under the name the bodies use: Constructor makes a
 * layout node.
 */
package unnamed;

public final class FocusNode {
    public static final ValueFactory Constructor = new ValueFactory((byte) 0);
    public static final NodeConstructor nodeConstructor = UiNode.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = UiNode.CONSTRUCTOR;
    /** The layout-node constructor under the name some bodies use. */
    public static final NodeKey nodeFactory = UiNode.CONSTRUCTOR::invoke;

    private FocusNode() {
    }
}
