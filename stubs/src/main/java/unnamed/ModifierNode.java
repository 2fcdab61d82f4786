/*
 * Stand-in for Compose UI's Modifier.Node: getCoroutineScope is the node's coroutine scope (made on first use,
 * on the main thread's dispatcher); onDetach is called when the node leaves the tree, and a node that
 * overrides it reacts to that; detach cancels the scope and calls onDetach.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ModifierNode {
    private CoroutineScope scope;

    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public void onDetach() {
    }
}
