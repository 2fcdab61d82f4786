/*
 * Stand-in for the Compose UI layout node: the properties that the setters give it. Children are
 * kept by the composer's node tree.
 */
package unnamed;

public final class UiNode {
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    /** The companion that holds the node factory and setters; bodies only touch it. */
    public static final Object Companion = new Object();

    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Modifier modifier = Modifier.EMPTY;
    /** The chain of modifier nodes and the outer coordinator of this node. */
    public final NodeChain nodes = new NodeChain(this);
    /** The layout node this one sits in, when known (nothing here links nodes upwards). */
    public UiNode parent;
    /** How often a new measure was asked for; there is no layout here to run it. */
    public int remeasureRequests;

    public UiNode getParent() {
        return parent;
    }

    public void forceRemeasure() {
        remeasureRequests++;
    }

    @Override
    public String toString() {
        return "UiNode" + modifier.elements();
    }
}
