/*
 * The connectivity checker backed by the system ConnectivityManager (coil's Android one).
 */
package unnamed;

import android.net.ConnectivityManager;

public final class SystemConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public SystemConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
