/*
 * Error helpers: throwWithMessage always throws a NullPointerException carrying the message.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Never returns: throws a NullPointerException with the given message. */
    public static void throwWithMessage(String message) {
        throw new NullPointerException(message);
    }

    /** Never returns: a state that must not be reached; throws an IllegalStateException with the message. */
    public static void illegalState(String message) {
        Failures.illegalState(message);
    }
}
