/*
 * Stand-in for a deferred value of a Compose/AndroidX await helper: a kotlinx Deferred read once done.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredResult {
    public final Deferred deferred;

    public DeferredResult(Deferred deferred) {
        this.deferred = deferred;
    }

    /** The value of the finished deferred; throws if it has not finished. */
    public Object getCompleted() {
        return deferred.getCompleted();
    }
}
