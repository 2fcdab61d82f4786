/*
 * Finds the entry waiting on a Timer for a TimerKind, or null when there is none.
 */
package unnamed;

public final class Lookup {
    public static Pending find(Timer timer, TimerKind kind) {
        synchronized (timer.pending) {
            return timer.pending.get(kind);
        }
    }
}
