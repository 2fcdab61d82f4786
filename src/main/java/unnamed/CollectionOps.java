/*
 * Kotlin collection helpers under this name: windowed, plus, toSet, toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    /** The elements of first followed by those of second (Kotlin's plus). */
    public static <T> List<T> plus(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** The distinct elements in their order (Kotlin's toSet). */
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The elements as a list (Kotlin's toList). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * The windows of size items, each starting step items after the previous one (Kotlin's
     * windowed); a shorter last window is kept only with partialWindows.
     */
    public static <T> ArrayList<List<T>> windowed(Iterable<T> items, int size, int step, boolean partialWindows) {
        return new ArrayList<>(CollectionsKt.windowed(items, size, step, partialWindows));
    }
}
