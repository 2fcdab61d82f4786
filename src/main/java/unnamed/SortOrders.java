/*
 * The orders that group members are ranked by: a member's category (its status), and its code (as
 * an Index), each later entry ranking higher; a category or code not listed ranks lowest.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SortOrders {
    /** Member categories from lowest to highest: people who left, are ringing, have joined. */
    public static final List<String> CATEGORY_ORDER = Arrays.asList("left", "ringing", "joined");
    /** Member codes from lowest to highest: none is ranked, so every code ranks lowest and groups tie. */
    public static final List<Index> CODE_ORDER = Collections.emptyList();

    private SortOrders() {
    }
}
