/*
 * List helpers (kotlin.collections under this name): lastOrNull is the last element, null when the
 * list is empty.
 */
package unnamed;

import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
