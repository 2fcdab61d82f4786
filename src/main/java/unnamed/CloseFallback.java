/*
 * Failure for a resource that no known close or release method fits.
 */
package unnamed;

public class CloseFallback {
    public static void unsupported() {
        throw new IllegalArgumentException();
    }
}
