/*
 * Collection helpers (kotlin.collections functions under this name): toSet.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    /** A read-only set of the elements in their first-seen order. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** Whether elements holds element (kotlin's contains). */
    public static boolean contains(Iterable elements, Object element) {
        return kotlin.collections.CollectionsKt.contains(elements, element);
    }
}
