/*
 * Stand-in for DataStore's update message: the transform, the result to complete with the new
 * data, the data seen when queued, and the caller's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class QueuedWork {
    public final TwoArgFunction block;
    public final CompletableResult deferred;
    public final Object snapshot;
    public final CoroutineContext context;

    public QueuedWork(TwoArgFunction block, CompletableResult deferred, Object snapshot, CoroutineContext context) {
        this.block = block;
        this.deferred = deferred;
        this.snapshot = snapshot;
        this.context = context;
    }
}
