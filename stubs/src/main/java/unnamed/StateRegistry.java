/*
 * Stand-in for the Compose SaveableStateRegistry of one child: saves its state as a map of values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public Map<String, Object> save() {
        return new LinkedHashMap<>(values);
    }
}
