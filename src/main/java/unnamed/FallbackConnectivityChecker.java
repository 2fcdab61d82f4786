/*
 * The connectivity checker (coil's ConnectivityChecker.ONLINE) for when the system one cannot be
 * used.
 */
package unnamed;

public final class FallbackConnectivityChecker {
    public static final FallbackConnectivityChecker INSTANCE = new FallbackConnectivityChecker();

    private FallbackConnectivityChecker() {
    }
}
