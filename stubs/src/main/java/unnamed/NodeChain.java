/*
 * Stand-in for the Compose UI NodeChain of a layout node: its modifier nodes from head to the tail
 * node, and the outer coordinator that places the node.
 */
package unnamed;

public final class NodeChain {
    public NodeEntry head;
    public final TailNode tail = new TailNode();
    public final Coordinator outerCoordinator;

    public NodeChain(UiNode layoutNode) {
        tail.layoutNode = layoutNode;
        head = tail;
        outerCoordinator = new Coordinator(layoutNode, tail);
    }
}
