/*
 * Stand-in for the Compose runtime's global snapshot: its id, which advance moves on, and the
 * observers of writes to it. State here recomposes its readers itself, so nothing else is applied.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GlobalSnapshot {
    public static final Object lock = new Object();
    /** Told of each write to state in the global snapshot. */
    public static List writeObservers = Collections.emptyList();
    public static int id = 1;

    /** Closes the current global snapshot and opens the next. */
    public static void advance() {
        synchronized (lock) {
            id++;
        }
    }
}
