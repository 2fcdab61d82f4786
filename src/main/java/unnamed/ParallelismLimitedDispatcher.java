/*
 * A view of a dispatcher that runs at most parallelism of its blocks at once: blocks wait in a
 * queue, and each running worker on the underlying dispatcher takes the next one when it is done.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class ParallelismLimitedDispatcher extends AbstractDispatcher {
    public final AbstractDispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public ParallelismLimitedDispatcher(AbstractDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        dispatcher.dispatch(context, () -> runQueued());
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    private void runQueued() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    runningWorkers--;
                    return;
                }
            }
            next.run();
        }
    }

    @Override
    public String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
