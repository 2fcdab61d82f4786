/*
 * Stand-in for the task a deferred result completes: a kotlinx CompletableDeferred that is
 * completed, failed or cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CompletableTask {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public void complete(Object value) {
        deferred.complete(value);
    }

    public void fail(Throwable error) {
        deferred.completeExceptionally(error);
    }

    public void cancel(CancellationException cause) {
        deferred.cancel(cause);
    }
}
