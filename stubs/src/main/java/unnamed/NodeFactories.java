/*
 * Stand-in for the Compose UI layout node factory under the name the top bar uses.
 */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor nodeConstructor = UiNode.CONSTRUCTOR;
    public static final NodeConstructor CONSTRUCTOR = UiNode.CONSTRUCTOR;
    public static final NodeConstructor layoutNode = UiNode.CONSTRUCTOR;

    private NodeFactories() {
    }
}
