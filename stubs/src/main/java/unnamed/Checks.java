/*
 * Stand-in for the AndroidX state preconditions: each throws IllegalStateException when a value is
 * not present (or present) as required; failInvalidArgument throws IllegalArgumentException.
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

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message made of the four parts. */
    public static void failInvalidArgument(String prefix, Object subject, String separator, Object value) {
        throw new IllegalArgumentException(prefix + subject + separator + value);
    }

    public static void ensurePresent(Object value) {
        ensure(value, true);
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
