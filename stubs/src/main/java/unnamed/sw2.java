/*
 * Stand-in for Compose UI's Modifier.Node: M0 is the node's coroutine scope (made on first use,
 * on the main thread's dispatcher); u0 is called when the node leaves the tree, and a node that
 * overrides it reacts to that; detach cancels the scope and calls u0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class sw2 {
    private CoroutineScope scope;

    public CoroutineScope M0() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public void u0() {
    }
}
