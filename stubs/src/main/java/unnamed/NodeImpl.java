/*
 * Stand-in for the Compose NestedScrollNode: the connection it reports scrolls to (owner) and
 * the dispatcher (holder) wired to it while attached.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class NodeImpl extends Node2 {
    public Owner owner;
    public NodeHolder holder;
    /** A value cached under the current binding; cleared when the node is rewired. */
    public Object cachedValue;

    /** A null holder gives the node its own dispatcher. */
    public NodeImpl(Owner owner, NodeHolder holder) {
        this.owner = owner;
        this.holder = holder != null ? holder : new NodeHolder();
    }

    /** The coroutine scope the holder caches for this node. */
    public CoroutineScope createScopeCache() {
        return getCoroutineScope();
    }

    /** The nearest nested-scroll node above this one in the node tree, if any. */
    public NodeImpl parentNode;

    /** The nested-scroll node above this one while this node is attached; null otherwise. */
    public NodeImpl nearestParent() {
        return attached ? parentNode : null;
    }
}
