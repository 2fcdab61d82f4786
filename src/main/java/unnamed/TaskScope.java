/*
 * The coroutine scope a long-lived task (such as the signaling connection) is launched in: a ts0
 * under the name those callers use; it adds only coroutineContext(), another name for its context.
 */
package unnamed;

public interface TaskScope extends ts0 {
    /** getCoroutineContext under the name some lambdas call. */
    default kotlin.coroutines.CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}
