/*
 * Stand-in for AndroidX DataStore's InterProcessCoordinator: the version of the stored data, raised
 * by each write.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DataCoordinator {
    private final AtomicInteger version = new AtomicInteger();

    public int version() {
        return version.get();
    }

    /** Raises the version and returns the new one. */
    public int increment() {
        return version.incrementAndGet();
    }
}
