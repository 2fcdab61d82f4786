/*
 * Stand-in for the Compose snapshot state object: reading the value in a composition remembers
 * that composer, and setting a different value invalidates every composer that read it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class SnapshotState<T> implements MutableState<T>, MutableStateHolder, UiState, StatusValue {
    private T value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public SnapshotState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Composer reader = Composer.reading();
        synchronized (readers) {
            if (reader != null) {
                readers.add(reader);
            }
            return value;
        }
    }

    @Override
    public void setValue(T newValue) {
        ArrayList<Composer> toInvalidate;
        synchronized (readers) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
            toInvalidate = new ArrayList<>(readers);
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
