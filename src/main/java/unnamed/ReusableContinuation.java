/*
 * A cancellable continuation that a DispatchedContinuation keeps for reuse between suspensions;
 * detachChild drops its link to the parent job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public class ReusableContinuation {
    /** The registration with the parent job, or null when there is none. */
    public DisposableHandle parentHandle;

    /** Disposes the parent registration, so the parent job no longer holds this continuation. */
    public void detachChild() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            parentHandle = null;
            handle.dispose();
        }
    }
}
