/*
 * Stand-in for Play services' TaskCompletionSource: the producer side of task, completed once
 * with a result or an exception.
 */
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
