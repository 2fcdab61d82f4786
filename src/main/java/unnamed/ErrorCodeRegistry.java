/*
 * Holds the shared table of the server's error codes.
 */
package unnamed;

public final class ErrorCodeRegistry {
    public static final ErrorCodeTable instance = new ErrorCodeTable();

    private ErrorCodeRegistry() {
    }
}
