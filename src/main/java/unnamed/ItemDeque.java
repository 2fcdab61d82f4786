/*
 * A double-ended queue of pending items, oldest first (kotlin's ArrayDeque).
 */
package unnamed;

import java.util.ArrayDeque;

public final class ItemDeque extends ArrayDeque<Object> {
}
