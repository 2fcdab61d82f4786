/*
 * Stand-in for Compose graphics' internal error helper: a misuse of a graphics layer fails with
 * the message.
 */
package unnamed;

public final class GraphicsErrors {
    private GraphicsErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
