/*
 * Stand-in for AndroidX DataStore's StorageConnection: read runs a read block against the stored data.
 */
package unnamed;

public final class StorageConnection {
    public final DataStoreCore store;

    public StorageConnection(DataStoreCore store) {
        this.store = store;
    }

    /** The stored data as it is now. */
    public Object readData() {
        synchronized (store) {
            return store.stored;
        }
    }

    public Object read(ReadBlock block) {
        return block.invoke(this);
    }
}
