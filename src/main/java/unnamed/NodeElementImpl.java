/*
 * Element that creates and rebinds NodeImpl instances from an owner and an optional NodeHolder.
 * create builds a fresh node. update moves an existing node onto this element's owner and holder,
 * first detaching the old holder if it still points at the node, and wires the chosen holder to
 * the node when the node is attached. equals and hashCode compare both owner and holder.
 */
package unnamed;

final class NodeElementImpl extends AbstractNodeElement {
    public final Owner owner;
    public final NodeHolder holder;

    public NodeElementImpl(Owner owner, NodeHolder nodeHolder) {
        this.owner = owner;
        this.holder = nodeHolder;
    }

    @Override // unnamed.AbstractNodeElement
    public final Node2 create() {
        return new NodeImpl(this.owner, this.holder);
    }

    @Override // unnamed.AbstractNodeElement
    public final void update(Node2 node2) {
        NodeImpl nodeImpl = (NodeImpl) node2;
        nodeImpl.owner = this.owner;
        NodeHolder nodeHolder2 = nodeImpl.holder;
        // The old holder is reset only while its parent is this node, so a holder already claimed
        // by another node is left alone.
        if (nodeHolder2.parent == nodeImpl) {
            nodeHolder2.parent = null;
            nodeHolder2.scopeCache = null;
            nodeHolder2.scopeProvider = Coroutines.DEFAULT_SCOPE_PROVIDER;
        }
        NodeHolder nodeHolderGetHolder = this.holder;
        NodeHolder nodeHolder3 = nodeHolder2;
        // A null holder gives the node a new private NodeHolder, and a different holder replaces
        // the old one. The same holder is kept; having been reset above, it is wired again below
        // when the node is attached.
        if (nodeHolderGetHolder == null) {
            nodeHolder3 = new NodeHolder();
            nodeImpl.holder = nodeHolder3;
        } else if (nodeHolderGetHolder != nodeHolder3) {
            nodeHolder3 = nodeHolderGetHolder;
            nodeImpl.holder = nodeHolderGetHolder;
        }
        // Rewiring clears child and the node's cachedValue, so nothing cached under the earlier
        // binding carries over.
        if (nodeImpl.attached) {
            nodeHolder3.parent = nodeImpl;
            nodeHolder3.child = null;
            nodeImpl.cachedValue = null;
            nodeHolder3.scopeProvider = new ScopeCallback(nodeImpl, (byte) 15);
            nodeHolder3.scopeCache = nodeImpl.createScopeCache();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElementImpl)) {
            return false;
        }
        NodeElementImpl nodeElementImpl = (NodeElementImpl) obj;
        return StringsEq.areEqual(nodeElementImpl.owner, this.owner) && StringsEq.areEqual(nodeElementImpl.holder, this.holder);
    }

    @Override
    public final int hashCode() {
        // owner must be non-null here, while a null holder contributes 0.
        int iHashCode = this.owner.hashCode() * 31;
        NodeHolder nodeHolder = this.holder;
        return iHashCode + (nodeHolder != null ? nodeHolder.hashCode() : 0);
    }
}
