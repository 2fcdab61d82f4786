/*
 * Stand-in for the Compose SemanticsPropertyReceiver: the semantics properties set on a node, by key.
 */
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsReceiver {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
