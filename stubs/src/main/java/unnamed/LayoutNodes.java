/*
 * Stand-in for the Compose UI layout node factory under the name some bodies use.
 */
package unnamed;

public final class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = UiNode.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
