/*
 * The worker of a SerialExecutor: takes tasks from its queue one at a time, in order, and runs
 * them until the queue is empty. States: 1 idle, 2 queuing, 3 queued, 4 running.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DrainTask implements Runnable {
    public final SerialExecutor executor;

    /** kind is the caller's tag for this form; it does not change what run does. */
    public DrainTask(SerialExecutor executor, byte kind) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            drain();
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!started) {
                        // Another drain is already running and will see the new tasks.
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        started = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // An interrupt meant for one task must not reach the next; it is restored at the end.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Logger.getLogger(SerialExecutor.class.getName()).log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
