/*
 * Builds lists from arrays.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayLists {
    /** A new list of the array's non-null elements, in order. */
    public static ArrayList nonNullList(Object[] elements) {
        ArrayList<Object> list = new ArrayList<>(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
