/*
 * Stand-in for the CameraX executors: direct runs each task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorUtil {
    private static final Executor DIRECT = Runnable::run;

    private ExecutorUtil() {
    }

    public static Executor direct() {
        return DIRECT;
    }
}
