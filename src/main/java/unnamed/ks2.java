/*
 * Map helpers: r (a hash map capacity that holds n entries without rehashing), o (the value of a
 * key that must be present) and B (a map from (key, value) pairs, in order).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Pair;

public final class ks2 {
    public static int r(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** map.get(key), throwing NoSuchElementException when the key is missing. */
    public static Object o(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A later pair with the same key replaces the earlier value but keeps its position. */
    public static Map B(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap<>();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }
}
