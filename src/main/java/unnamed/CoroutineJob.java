/*
 * A coroutine's job as an element of its context, found under KEY.
 */
package unnamed;

public interface CoroutineJob extends ContextElement {
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    @Override
    default ContextKey getKey() {
        return KEY;
    }

    boolean isActive();

    void cancel(java.util.concurrent.CancellationException cause);

    /** Why the job is cancelled; fails while it is still active. */
    java.util.concurrent.CancellationException getCancellationException();

    /**
     * Calls handler with the cause when the job completes, or already when it starts cancelling
     * if onCancelling; if it has done so already, at once when invokeImmediately.
     */
    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Action handler);
}
