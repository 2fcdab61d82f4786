/*
 * Read-only views of maps.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FrozenMaps {
    private FrozenMaps() {
    }

    /**
     * Wraps map in a read-only view: its own later changes still show through it.
     */
    public static Map freeze(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
