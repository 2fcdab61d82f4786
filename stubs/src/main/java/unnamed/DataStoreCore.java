/*
 * Stand-in for the core of an AndroidX DataStore (DataStoreImpl): the data kept in memory, with a
 * version that every write raises. storage reads the stored data, readState gives the current data
 * with the hash it had when read, writeData stores new data.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DataStoreCore {
    public final Lazy<StorageConnection> storage = LazyKt.lazy(() -> new StorageConnection(this));
    private final DataCoordinator coordinator = new DataCoordinator();
    /** The stored data; written only under this object's lock. */
    Object stored;

    public DataStoreCore(Object initial) {
        this.stored = initial;
    }

    public DataCoordinator coordinator() {
        return coordinator;
    }

    /** The current data (with requireLock, read under the write lock) and its hash and version now. */
    public synchronized DataState readState(boolean requireLock) {
        return new DataState(stored, stored != null ? stored.hashCode() : 0, coordinator.version());
    }

    /** Stores data and returns the new version; updateCache is kept for the caller's form. */
    public synchronized int writeData(Object data, boolean updateCache) {
        stored = data;
        return coordinator.increment();
    }
}
