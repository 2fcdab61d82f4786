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

    /** Never returns: a when over all cases met a value it has no branch for. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
