/*
 * Stand-in for the Compose runtime's mutableStateOf under the name some bodies use.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState<Object> newState(Object value) {
        return new SnapshotState<>(value);
    }
}
