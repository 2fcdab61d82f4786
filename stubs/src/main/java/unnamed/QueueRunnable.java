/*
 * Stand-in for the Compose runnables merged into one class; kind 6 sends a ChangeQueue's
 * notifications.
 */
package unnamed;

public final class QueueRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public QueueRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((ChangeQueue) target).sendNotifications();
        } else {
            throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
