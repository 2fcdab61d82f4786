/*
 * Stand-in for AndroidX DataStore's Data state: a value read from the store, its hashCode at read
 * time (0 for null) and the store's version then.
 */
package unnamed;

public final class DataState {
    public final Object value;
    public final int valueHash;
    public final int version;

    public DataState(Object value, int valueHash, int version) {
        this.value = value;
        this.valueHash = valueHash;
        this.version = version;
    }
}
