/*
 * Stand-in for the Compose Modifier.Node: a node made by a modifier element, attached while it
 * is in the layout tree, with a coroutine scope that lives as long as it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class Node2 {
    public boolean attached;
    private CoroutineScope scope;

    /** The node's scope, made on first use. */
    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
        }
        return scope;
    }
}
