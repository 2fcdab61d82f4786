/*
 * Stand-in for the Compose DelegatableNode helpers: the layout node a modifier node sits on and its owner.
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static NodeOwner requireOwner(DropTargetNode node) {
        NodeOwner owner = node.layoutNode != null ? node.layoutNode.owner : null;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static LayoutTreeNode requireLayoutNode(AnchoredOffsetNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("This node is not attached.");
        }
        return node.layoutNode;
    }
}
