/*
 * List helpers: plus returns a new list of the given elements followed by one more.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List plus(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
