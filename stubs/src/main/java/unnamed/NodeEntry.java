/*
 * Stand-in for a Compose UI Modifier.Node: one entry of a layout node's chain of modifier nodes,
 * with its kinds, its neighbours in the chain and the layout node it is attached to.
 */
package unnamed;

public class NodeEntry {
    /** The node itself, as Modifier.Node.node is. */
    public final NodeEntry node = this;
    public NodeEntry parent;
    public NodeEntry child;
    /** The kinds of this node, one bit each (0x400: focus target). */
    public int kindSet;
    /** The kinds of this node and of every node after it in the chain. */
    public int aggregateKindSet;
    public boolean attached;
    /** The layout node whose chain holds this entry while it is attached. */
    public UiNode layoutNode;
}
