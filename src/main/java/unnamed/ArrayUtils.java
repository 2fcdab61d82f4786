/*
 * Array helpers (kotlin.collections functions under this name): asList views an array as a list,
 * listOfNotNull keeps the elements that are not null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** Sets array[from until to] to value (kotlin's Array.fill, arguments in the order called). */
    public static void fill(int from, int to, Object value, Object[] array) {
        java.util.Arrays.fill(array, from, to, value);
    }

    /** The elements that are not null, in order. */
    public static <T> ArrayList<T> filterNotNull(T[] elements) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
