/*
 * Stand-in for the AndroidX state preconditions: each throws IllegalStateException when a value is
 * not present (or present) as required.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Requires value to be set when present is true, and unset otherwise. */
    public static void ensure(Object value, boolean present) {
        if ((value != null) != present) {
            throw new IllegalStateException(present ? "Not initialized" : "Already initialized");
        }
    }

    public static void ensurePresent(Object value) {
        ensure(value, true);
    }
}
