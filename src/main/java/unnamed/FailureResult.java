/*
 * The outcome of a computation that failed with exception (kotlinx.coroutines' CompletedExceptionally).
 */
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure[" + exception + "]";
    }
}
