/*
 * Stand-in for the channel that feeds the CameraX camera-pipe pruning queue: offer adds an element
 * from any thread, poll takes the oldest one or gives EndMarker.INSTANCE when none is queued.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingQueue {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public void offer(Object element) {
        queue.add(element);
    }

    public Object poll() {
        Object element = queue.poll();
        return element != null ? element : EndMarker.INSTANCE;
    }
}
