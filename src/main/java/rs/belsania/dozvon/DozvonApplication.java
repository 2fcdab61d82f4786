/*
 * Builds the shared session repository lazily on first access and, at startup, fills the static
 * host cache. The defaults are a host parsed from a fixed URL and addresses split from a
 * comma-separated list, or the server that the dozvon.server setting names. The cached values are
 * the host, addresses and timestamp previously saved in the api_addresses preferences, so the
 * cache is ready before any activity uses it.
 */
package rs.belsania.dozvon;

import android.app.Application;
import android.content.SharedPreferences;

import java.net.URI;
import java.util.List;

import unnamed.SessionRepository;
import unnamed.SynchronizedLazy;
import unnamed.FailedResult;
import unnamed.HostCache;
import unnamed.Strings;
import unnamed.ContextFunction;

public final class DozvonApplication extends Application {
    public static final int NO_APP_FLAGS;
    public final SynchronizedLazy appComponent = new SynchronizedLazy(new ContextFunction(this, (byte)26));

    static {
        NO_APP_FLAGS = 0;
    }

    public final SessionRepository getSessionRepository() {
        // The lazy holder creates the repository once and hands every later caller the same
        // instance.
        return (SessionRepository)this.appComponent.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The server setting, when given, replaces the fixed URL, and its host the fixed addresses.
        final String server = System.getProperty(HostCache.SERVER_SETTING);
        HostCache instance = HostCache.INSTANCE;
        Object host;
        try {
            URI url = new URI(server != null ? server : "https://calls.example");
            HostCache.scheme = url.getScheme();
            HostCache.port = url.getPort();
            host = url.getHost();
        } catch (Throwable e) {
            // A URL that fails to parse leaves the default host null rather than failing
            // application startup.
            host = new FailedResult(e);
        }
        HostCache.defaultHost = (String)(host instanceof FailedResult ? null : host);
        final List addresses = Strings.split(server == null ? "203.0.113.10,203.0.113.11" : HostCache.defaultHost != null ? HostCache.defaultHost : "", new char[]{','});
        HostCache.defaultIps = HostCache.toAddresses(addresses);
        SharedPreferences sharedPreferences = getSharedPreferences("api_addresses", 0);
        HostCache.preferences = sharedPreferences;
        HostCache.cachedHost = sharedPreferences.getString("host", null);
        // A missing ips entry yields an empty list to convert, and a missing at entry reads as 0.
        final String string = sharedPreferences.getString("ips", "");
        HostCache.cachedIps = HostCache.toAddresses(Strings.split(string != null ? string : "", new char[]{','}));
        HostCache.cachedAt = sharedPreferences.getLong("at", 0L);
    }
}
