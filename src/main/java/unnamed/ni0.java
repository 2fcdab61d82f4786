/*
 * Iterable helpers: o0 (first element), x0 (joinToString), C0 (plus, into a new list) and S0
 * (toSet, keeping the iteration order).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ni0 {
    /** The first element; throws NoSuchElementException when there is none. */
    public static Object o0(Iterable items) {
        if (items instanceof List) {
            List list = (List) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /**
     * Joins the elements, each mapped through transform when it is given (else String.valueOf).
     * A set bit in mask picks the default: bit 1 separator ", ", bit 2 prefix "", bit 4 postfix "";
     * bits 8 and 16 (limit and truncation) leave the output unlimited.
     */
    public static String x0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Action transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        StringBuilder builder = new StringBuilder();
        builder.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(sep);
            }
            builder.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        builder.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return builder.toString();
    }

    /** A new list with the elements of first followed by those of second. */
    public static ArrayList C0(Collection first, Iterable second) {
        ArrayList result = new ArrayList<>(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /** A new list with the elements of items followed by element (Kotlin's plus). */
    public static <T> ArrayList<T> D0(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    /** The last n elements of items, all of them when there are fewer (Kotlin's takeLast). */
    public static <T> List<T> L0(int n, List<T> items) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /** The distinct elements in first-seen order. */
    public static Set S0(Iterable items) {
        LinkedHashSet result = new LinkedHashSet<>();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** The elements sorted by comparator into a new list (sortedWith); the sort is stable. */
    public static List J0(Iterable items, Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.sort(comparator);
        return result;
    }

    /** The first element, or null when there is none (firstOrNull). */
    public static Object r0(Iterable items) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The last element, or null when the list is empty (lastOrNull). */
    public static Object z0(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The elements in natural order in a new list (sorted); the sort is stable. */
    public static List I0(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.sort(null);
        return result;
    }
}
