/*
 * Runs submitted runnables one at a time through a delegate executor, using a shared queue that
 * one reusable drainTask works through. execute appends under the queue's lock. In state 1 or 2 it
 * wraps the runnable, sets state to 2 and hands drainTask to the delegate outside the lock. In
 * state 3 or 4 it only appends, because a drain has already been handed off.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long runCount = 0L;
    public final DrainTask drainTask = new DrainTask(this, (byte) 7);

    public SerialExecutor(Executor executor) {
        executor.getClass();
        delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        long startRunCount;
        ExecutionTask task;
        runnable.getClass();
        synchronized (queue) {
            int s = state;
            if (s == 4 || s == 3) {
                queue.add(runnable);
                return;
            }
            startRunCount = runCount;
            task = new ExecutionTask(runnable, (byte) 2);
            queue.add(task);
            state = 2;
        }
        try {
            delegate.execute(drainTask);
        } catch (RuntimeException | Error error) {
            boolean removed;
            ArrayDeque deque;
            deque = queue;
            synchronized (deque) {
                int s = state;
                // The task is taken back only while state is still 1 or 2. In any other state it
                // stays in the queue.
                removed = (s == 1 || s == 2) && queue.removeLastOccurrence(task);
                // A rejection is only ignored when the task was not taken back out of the queue
                if (!(error instanceof RejectedExecutionException) || removed) {
                    throw error;
                }
                return;
            }
        }
        // The unlocked read is a cheap pre-check. Under the lock, state moves to 3 only if
        // runCount still equals the value read before submission and state is still 2.
        if (state == 2) {
            synchronized (queue) {
                if (runCount == startRunCount && state == 2) {
                    state = 3;
                }
            }
        }
    }
}
