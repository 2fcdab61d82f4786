/*
 * Stand-in for the Compose runtime's snapshot state factory.
 */
package unnamed;

public final class States {
    private States() {
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return new SnapshotState<>(value);
    }
}
