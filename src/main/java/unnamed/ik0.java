/*
 * A handle on a real kotlinx CompletableDeferred: i0 completes it with a value, v0 with a
 * failure, and d (as for any job handle) cancels it. Each returns whether this call completed it.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class ik0 extends va2 {
    public final CompletableDeferred deferred;

    public ik0(CompletableDeferred deferred) {
        super(deferred);
        this.deferred = deferred;
    }

    public final boolean i0(Object value) {
        return deferred.complete(value);
    }

    public final boolean v0(Throwable failure) {
        return deferred.completeExceptionally(failure);
    }
}
