/*
 * Kotlin's Array.toSet: the array's elements as a set in their order, without duplicates.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
