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
}
