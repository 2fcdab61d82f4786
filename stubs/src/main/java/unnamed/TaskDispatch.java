/*
 * Stand-in for Play services' task executors: DEFAULT runs a listener at once on the thread that
 * completes the task (or that adds the listener to a finished task).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatch {
    public static final Executor DEFAULT = Runnable::run;

    private TaskDispatch() {
    }
}
