/*
 * Collection helpers: joining elements into a string, testing two collections for a common
 * element, and concatenating a collection with a list; reversed, toSet, filterKeys and sortedCopy
 * make new collections (kotlin's reversed, toSet, filterNot and sorted); reverseIndex maps an index
 * of a reversed view onto its list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CollectionsUtil {
    /** Thrown when an index counted over a collection overflows Int. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Joins the elements with the separator between prefix and postfix, each element turned into
     * text by transform (or String.valueOf). Bits of defaults mark arguments to take their default:
     * 2 prefix "", 4 postfix "", 32 transform none.
     */
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Action transform, int defaults) {
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(transform != null ? String.valueOf(transform.invoke(element)) : String.valueOf(element));
        }
        return builder.append(postfix).toString();
    }

    /** join under the name some callers use (kotlin's joinToString). */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Action transform, int defaults) {
        return join(elements, separator, prefix, postfix, transform, defaults);
    }

    /** True when some element of first is in second. */
    public static boolean intersects(Iterable first, Set second) {
        for (Object element : first) {
            if (second.contains(element)) {
                return true;
            }
        }
        return false;
    }

    /** A new list of the collection's elements followed by the list's. */
    public static List concat(Collection first, List second) {
        ArrayList<Object> all = new ArrayList<>(first.size() + second.size());
        all.addAll(first);
        all.addAll(second);
        return all;
    }

    /** A new list of the elements in reverse order. */
    public static List reversed(Collection elements) {
        ArrayList<Object> result = new ArrayList<>(elements);
        Collections.reverse(result);
        return result;
    }

    /** A new set of the elements, in their order of first appearance. */
    public static Set toSet(Iterable elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the elements that are not equal to excluded. */
    public static List filterKeys(Iterable elements, Object excluded) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object element : elements) {
            if (!Objects.equals(element, excluded)) {
                result.add(element);
            }
        }
        return result;
    }

    /** A new list of the elements in their natural order. */
    public static List sortedCopy(Collection elements) {
        ArrayList result = new ArrayList<>(elements);
        Collections.sort(result);
        return result;
    }

    /**
     * The index in the underlying list of element index of a reversed view (list is the view):
     * its last index minus index; an index outside the list throws IndexOutOfBoundsException.
     */
    public static int reverseIndex(int index, List list) {
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /** The size of a collection, or defaultSize for any other iterable (an expected size). */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /** A new list of the elements in iteration order (kotlin's toList). */
    public static List toList(Iterable elements) {
        ArrayList list = new ArrayList(collectionSizeOrDefault(elements, 10));
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** Whether the focus modifier node is attached to a layout node. */
    public static boolean isAttached(FocusModifier modifier) {
        return modifier.attached;
    }

    /** A fixed-size list over the elements. */
    public static List listOf(String[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
