/*
 * Stand-in for Compose runtime's global snapshot manager: the global snapshot records the states
 * written in it, and sendApplyNotifications applies them by opening the next global snapshot.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SnapshotManager {
    public static final Object lock = GlobalSnapshot.lock;
    public static final Global globalSnapshot = new Global();

    /** The global snapshot: modified holds the states written since the last apply (null if none). */
    public static final class Global {
        public Set<Object> modified;
    }

    /** Applies the global snapshot's changes: clears them and advances to the next snapshot. */
    public static void sendApplyNotifications() {
        synchronized (lock) {
            if (globalSnapshot.modified == null || globalSnapshot.modified.isEmpty()) {
                return;
            }
            globalSnapshot.modified = new HashSet<>();
            GlobalSnapshot.advance();
        }
    }
}
