/*
 * Stand-in for a Compose mutable snapshot state: reading the value inside a composition remembers
 * that composition, and writing a different value makes each one that read it recompose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ObservableState implements MutableState {
    private volatile Object value;
    /** The compositions that read the value; weak, so a disposed one is dropped. */
    private final WeakHashMap<Composer, Boolean> readers = new WeakHashMap<>();

    public ObservableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer composer = Composer.reading();
        if (composer != null) {
            synchronized (readers) {
                readers.put(composer, Boolean.TRUE);
            }
        }
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<Composer> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers.keySet());
        }
        for (Composer composer : toInvalidate) {
            composer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ')';
    }
}
