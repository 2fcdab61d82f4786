/*
 * The coroutine scope a long-lived task (such as the signaling connection) is launched in: a kotlinx
 * CoroutineScope under the name those callers use; it adds only coroutineContext(), another name for its context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    /** getCoroutineContext under the name some lambdas call. */
    default kotlin.coroutines.CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}
