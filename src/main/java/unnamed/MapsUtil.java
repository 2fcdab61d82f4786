/*
 * Map helpers: mapCapacity is the hash map capacity that holds the given number of entries without
 * resizing (Kotlin's rule).
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class MapsUtil {
    private MapsUtil() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
