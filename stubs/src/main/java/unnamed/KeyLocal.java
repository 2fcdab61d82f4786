/* Stand-in for the value state of a Compose Animatable: its current value, read by composition and drawing. */
package unnamed;

public final class KeyLocal extends SnapshotState<Object> {
    public KeyLocal(Object initial) {
        super(initial);
    }
}
