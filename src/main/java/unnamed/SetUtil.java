/*
 * Set helpers: toSet copies the elements into a new set that keeps their first-seen order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtil {
    private SetUtil() {
    }

    public static Set toSet(Iterable elements) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }
}
