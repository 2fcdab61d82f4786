/*
 * Stand-in for a Play services Task: work whose result arrives later; the callbacks that get one
 * only pass it on. A TaskSource completes it; success and failure listeners run on their executor.
 */
package unnamed;

public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final java.util.List<Runnable> waiting = new java.util.ArrayList<>();

    /** Completes the task once (later calls are ignored) and runs the listeners added so far. */
    void complete(Object result, Exception exception) {
        java.util.List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new java.util.ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    /** listener gets the result on executor once the task succeeds (at once if it already has). */
    public PendingTask onSuccess(java.util.concurrent.Executor executor, SuccessAdapter listener) {
        return whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    /** listener gets the exception on executor once the task fails (at once if it already has). */
    public PendingTask onFailure(java.util.concurrent.Executor executor, FailureResumer listener) {
        return whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    private PendingTask whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }
}
