/*
 * Stand-in for the Compose UI layout node factory under the name some bodies use.
 */
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = UiNode.CONSTRUCTOR;
    public static final NodeFactory FACTORY = UiNode.CONSTRUCTOR::invoke;

    private LayoutNodes() {
    }
}
