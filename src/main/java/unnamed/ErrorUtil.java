/*
 * Failing with a message: fail always throws IllegalStateException.
 */
package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** fail under the name some callers use. */
    public static void illegalState(String message) {
        fail(message);
    }
}
