/*
 * Stand-in for Compose mutable snapshot state under the name some bodies use; it adds nothing to
 * SnapshotState.
 */
package unnamed;

public class MutableValue extends SnapshotState<Object> implements ObservedState {
    public MutableValue(Object value) {
        super(value);
    }
}
