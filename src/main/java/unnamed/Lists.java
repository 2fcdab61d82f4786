/*
 * List helpers: the non-null items of an array, in order.
 */
package unnamed;

import java.util.ArrayList;

public final class Lists {
    private Lists() {
    }

    public static ArrayList listOfNotNull(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
