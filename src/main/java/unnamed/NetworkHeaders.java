/*
 * Network headers (coil's NetworkHeaders): an immutable map from header name to its values.
 */
package unnamed;

import java.util.Map;

public final class NetworkHeaders {
    public final Map map;

    public NetworkHeaders(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkHeaders && map.equals(((NetworkHeaders) other).map);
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
