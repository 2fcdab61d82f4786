/*
 * Wraps a runnable so the queue holds an object of its own; run runs the wrapped task.
 */
package unnamed;

public final class ExecutionTask implements Runnable {
    public final Runnable task;

    /** kind is the caller's tag for this form; it does not change what run does. */
    public ExecutionTask(Runnable task, byte kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
