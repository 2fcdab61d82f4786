/*
 * Collection helpers: o gives a collection's size, or defaultSize for any other iterable (used to
 * size a list built from it).
 */
package unnamed;

import java.util.Collection;

public final class oi0 {
    public static int o(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
