/*
 * Stand-in for the Compose runtime's mutable state under its obfuscated name: a SnapshotState.
 */
package unnamed;

public final class db3 extends SnapshotState<Object> {
    public db3(Object value) {
        super(value);
    }
}
