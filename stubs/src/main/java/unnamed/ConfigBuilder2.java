/*
 * Stand-in for a CameraX mutable options bundle: option values by option key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigBuilder2 {
    public final LinkedHashMap<Object, Object> options = new LinkedHashMap<>();

    public static ConfigBuilder2 create() {
        return new ConfigBuilder2();
    }

    /** The value set for option, or fallback when it has none. */
    public Object getOption(Object option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }

    public void setOption(Object option, Object value) {
        options.put(option, value);
    }
}
