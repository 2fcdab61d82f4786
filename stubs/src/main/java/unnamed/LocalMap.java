/*
 * Stand-in for the Compose runtime's map of provided composition locals. It is immutable: with
 * returns a new map that adds or replaces values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LocalMap implements CompositionScope, LocalsMap, CompositionLocalMap, CompositionRef, SlotLocals {
    public static final LocalMap EMPTY_MAP = new LocalMap(new HashMap<>());

    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    public final LocalMap with(Map<Object, Object> provided) {
        HashMap<Object, Object> merged = new HashMap<>(values);
        merged.putAll(provided);
        return new LocalMap(merged);
    }

    /** The provided value of the local, or its default when none is provided. */
    public final Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
