/*
 * Error helpers: throwNullPointer always throws a NullPointerException carrying the message.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Never returns: throws a NullPointerException with the given message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
