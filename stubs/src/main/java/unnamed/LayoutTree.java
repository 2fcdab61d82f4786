/*
 * Stand-in for the Compose UI layout node factory under the name the auth screen uses.
 */
package unnamed;

public final class LayoutTree {
    public static final NodeFactory FACTORY = UiNode.CONSTRUCTOR::invoke;

    private LayoutTree() {
    }
}
