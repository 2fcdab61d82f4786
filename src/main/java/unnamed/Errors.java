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

    /** noWhenBranchMatched under the name the diagnostics panel uses. */
    public static void fail() {
        noWhenBranchMatched();
    }

    /** Never returns: a when over all cases met a value it has no branch for. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Reports a broken invariant: throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
