/*
 * Mutable copies of maps, keeping the entry order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    private MapCopies() {
    }

    public static Map toMutable(Map map) {
        return new LinkedHashMap(map);
    }
}
