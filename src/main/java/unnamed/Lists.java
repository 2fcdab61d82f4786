/*
 * List helpers: the non-null items of an array, in order.
 */
package unnamed;

import java.util.ArrayList;

public final class Lists {
    private Lists() {
    }

    /** A read-only list of the items, in order (Kotlin's listOf). */
    public static java.util.List listOf(Object[] items) {
        return ArrayUtilsKt.listOf(items);
    }

    public static ArrayList listOfNotNull(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** listOf under the name some callers use. */
    public static java.util.List of(Object[] items) {
        return listOf(items);
    }
}
