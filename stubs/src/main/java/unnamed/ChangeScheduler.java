/*
 * Stand-in for the Compose recomposer's intake of state changes: under lock, changed states go into
 * pendingChanges, and the recomposer loop that waits for work (workContinuation) is taken to be
 * resumed.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChangeScheduler {
    public final Object lock = new Object();
    public final MutableStateFlow runState = StateFlowKt.MutableStateFlow(RunState.Inactive);
    public final MutablePackedSet pendingChanges = new MutablePackedSet();
    /** The recomposer loop waiting for work, if it is waiting. */
    public CancelableResult workContinuation;

    /** Takes the waiting loop, if any, to resume it now that there is work; call under lock. */
    public Object takeContinuation() {
        CancelableResult continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
