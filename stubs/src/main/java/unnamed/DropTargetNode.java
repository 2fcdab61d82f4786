/*
 * Stand-in for the Compose DragAndDropNode: whether it is attached, the factory that gives its
 * target for a drag session and the target of the current session.
 */
package unnamed;

public final class DropTargetNode {
    public boolean isAttached;
    public final Transformer targetFactory;
    public DropTarget thisTarget;
    public LayoutTreeNode layoutNode;

    public DropTargetNode(Transformer targetFactory) {
        this.targetFactory = targetFactory;
    }
}
