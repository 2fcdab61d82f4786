/*
 * Stand-in for the Compose LayoutNode as a node of the layout tree: its owner and layout direction.
 */
package unnamed;

public class LayoutTreeNode {
    /** The owner the node is attached to; null while detached. */
    public NodeOwner owner;
    public LayoutDir layoutDirection = LayoutDir.Ltr;
}
