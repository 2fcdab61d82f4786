/*
 * Watches the device's default network: once a listener is set, it is told each network that
 * becomes the default, and null when the default network is lost without a replacement.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkMonitor {
    public final ConnectivityManager connectivity;
    private volatile Function1<? super Network, Unit> listener;
    private ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(Context context) {
        this.connectivity = context.getSystemService(ConnectivityManager.class);
    }

    /** Replaces the listener; the first one set starts watching. */
    public final synchronized void setListener(Function1<? super Network, Unit> listener) {
        this.listener = listener;
        if (callback == null && connectivity != null) {
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    report(network);
                }

                @Override
                public void onLost(Network network) {
                    report(null);
                }
            };
            connectivity.registerDefaultNetworkCallback(callback);
        }
    }

    private void report(Network network) {
        Function1<? super Network, Unit> current = listener;
        if (current != null) {
            current.invoke(network);
        }
    }
}
