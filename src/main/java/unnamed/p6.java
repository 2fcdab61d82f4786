/*
 * Renamed Kotlin helper that fails with an IllegalStateException carrying the message.
 */
package unnamed;

public final class p6 {
    private p6() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
