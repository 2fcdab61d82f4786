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

    /** The valid indices of a collection, 0 until its size. */
    public static kotlin.ranges.IntRange A(Collection items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    /** The elements as a fixed-size list, nulls kept (listOf). */
    public static java.util.List K(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** Fails because an index passed Integer.MAX_VALUE (throwIndexOverflow). */
    public static void Z() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
