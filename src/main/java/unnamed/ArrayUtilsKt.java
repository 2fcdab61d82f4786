/*
 * Kotlin collection helpers: a read-only list of an array's items or of one item, and the size of
 * an iterable that is a collection (a default otherwise); chaining of camera futures.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /** Never returns: an index counted by hand passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A list of the one element (Kotlin's listOf(element)). */
    public static <T> List<T> listOf(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static <T> List<T> listOf(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** The sequence's items in a new list, in order (Kotlin's Sequence.toList). */
    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /** A read-only list of the array's items, in order (Kotlin's Array.toList). */
    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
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

    /**
     * A future completed with function applied to input's value on executor (or with the value of
     * the future function returns); fails when input or function fails.
     */
    public static TransformFuture transform(PendingResult input, Action function, java.util.concurrent.Executor executor) {
        return new TransformFuture(input, function, executor);
    }

    /** A future that completes as future does, but whose own cancelling leaves future running. */
    public static FutureChain nonCancelling(FutureChain future) {
        return new FutureChain(future);
    }
}
