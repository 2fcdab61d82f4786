/*
 * Network headers: an immutable map from header name to its values.
 */
package unnamed;

import java.util.Map;

public final class y23 {
    public final Map map;

    public y23(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y23 && map.equals(((y23) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + map + ")";
    }
}
