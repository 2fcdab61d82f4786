/*
 * Stand-in for the Play services task callbacks: removeKey continues after a task and returns
 * what follows it (a task), handleIntent is told that a task completed.
 */
package unnamed;

public interface EntryRemover {
    Object removeKey(PendingTask task);

    void handleIntent(PendingTask task);
}
