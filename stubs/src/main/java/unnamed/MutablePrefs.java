/*
 * Stand-in for the AndroidX DataStore MutablePreferences: preference values by key, in insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    private final LinkedHashMap<PrefKey, Object> values = new LinkedHashMap<>();

    public Object get(PrefKey key) {
        return values.get(key);
    }

    public void set(PrefKey key, Object value) {
        values.put(key, value);
    }

    public Object remove(PrefKey key) {
        return values.remove(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }
}
