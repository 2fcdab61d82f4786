/*
 * Raises the IOException of a file system operation that cannot be done.
 */
package unnamed;

import java.io.IOException;

public final class IoFailures {
    private IoFailures() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
