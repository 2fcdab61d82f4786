/*
 * Stand-in for CameraX's pruning processing queue: items sent to incoming are moved to pending,
 * pending is pruned after each arrival, and items are processed one at a time in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PruningQueue {
    public final BufferedQueue incoming;
    public final ItemDeque pending = new ItemDeque();
    /** Drops items from pending that no longer need processing; invoked with pending. */
    private final Action prune;
    /** Told of the items that were never processed when the queue finishes. */
    private final Action onUnprocessed;
    /** Processes one item: (item, continuation), a suspending call. */
    public final Screen process;

    public PruningQueue(int capacity, Action prune, Action onUnprocessed, Screen process) {
        this.incoming = new BufferedQueue(capacity);
        this.prune = prune;
        this.onUnprocessed = onUnprocessed;
        this.process = process;
    }

    /** An item received from incoming: queued and then pruned. */
    public void add(Object item) {
        pending.add(item);
        prune.invoke(pending);
    }

    /**
     * Ends the queue: incoming is closed (with failure, if any), and every item still queued or
     * buffered is handed to onUnprocessed.
     */
    public void finish(Throwable failure) {
        incoming.channel.close(failure);
        List<Object> left = new ArrayList<>(pending);
        pending.clear();
        left.addAll(incoming.pollAll());
        if (!left.isEmpty()) {
            onUnprocessed.invoke(left);
        }
    }
}
