/*
 * Wraps the object used as a lock.
 */
package unnamed;

public final class Monitor {
    public final Object lock;

    public Monitor(Object lock) {
        this.lock = lock;
    }
}
