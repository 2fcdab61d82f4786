/*
 * Stand-in for the Compose NestedScrollDispatcher: the node it dispatches through (parent), a
 * child node, the coroutine scope cached for it and what supplies that scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class NodeHolder {
    public NodeImpl parent;
    public NodeImpl child;
    public CoroutineScope scopeCache;
    public BooleanPredicate scopeProvider = Coroutines.DEFAULT_SCOPE_PROVIDER;
}
