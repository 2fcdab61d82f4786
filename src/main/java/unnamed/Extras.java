/*
 * Extra values that travel with a network request, by key (coil's Extras).
 */
package unnamed;

import java.util.Map;

public final class Extras {
    public final Map map;

    public Extras(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && map.equals(((Extras) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(" + map + ")";
    }
}
