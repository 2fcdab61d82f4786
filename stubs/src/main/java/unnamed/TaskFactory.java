/*
 * Stand-in for Play services' Tasks: forFailure gives a task already failed with the exception.
 */
package unnamed;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask forFailure(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
