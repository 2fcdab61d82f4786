/*
 * Stand-in for Compose UI's internal error helper: a misuse of the node tree fails with the
 * message.
 */
package unnamed;

public final class LayoutErrors {
    private LayoutErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
