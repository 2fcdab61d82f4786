/*
 * A request while it is shown: the request itself and its outcome, which the shown content
 * completes (or cancels) when the user is done with it.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ActiveRequest {
    public final PendingRequest request;
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public ActiveRequest(PendingRequest request) {
        this.request = request;
    }

    /** Ends the request with value; whoever waits for it goes on. */
    public boolean complete(Object value) {
        return result.complete(value);
    }
}
