/*
 * The connectivity checker (coil's ConnectivityChecker.ONLINE) for when the system one cannot be
 * used: it always says the device is online.
 */
package unnamed;

public final class FallbackConnectivityChecker {
    public static final FallbackConnectivityChecker INSTANCE = new FallbackConnectivityChecker();

    private FallbackConnectivityChecker() {
    }

    public boolean isOnline() {
        return true;
    }
}
