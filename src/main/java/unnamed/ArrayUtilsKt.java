/*
 * Kotlin collection helpers: a read-only list of an array's items or of one item, and the size of
 * an iterable that is a collection (a default otherwise).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> List<T> listOf(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A new list to build, as kotlin's buildList starts one. */
    public static ActionList newList() {
        return new ActionList();
    }

    /** Ends building the list: it is read-only from now on. */
    public static ActionList build(ActionList list) {
        list.built = true;
        return list;
    }

    /**
     * The Compose Canvas: a node with the modifier whose drawing is onDraw, a function of the
     * DrawScope kept as a draw element (this stand-in draws nothing).
     */
    public static void canvas(Modifier modifier, ValueFunction onDraw, Composer composer, int changed) {
        Layouts.layout(composer, LayoutElement.append(modifier, "drawBehind", onDraw), new MeasurePolicy("Spacer", null, null, false), null);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** collectionSizeOrDefault under the name some callers use. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** collectionSizeOrDefault under another name. */
    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
