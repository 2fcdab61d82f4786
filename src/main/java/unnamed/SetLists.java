/*
 * Builds lists of sets and from sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class SetLists {
    /** A fixed-size list of the given sets, in order. */
    public static List listOf(Set[] sets) {
        return Arrays.asList(sets);
    }

    /** A new list of the set's elements in its iteration order. */
    public static List toList(Set set) {
        return new ArrayList<Object>(set);
    }
}
