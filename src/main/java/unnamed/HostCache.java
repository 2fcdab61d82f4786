/*
 * Where the API server is: the default host and addresses the app ships with, and the host,
 * addresses and time last saved in the api_addresses preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class HostCache {
    public static final HostCache INSTANCE = new HostCache();

    /** The setting (a system property) that points the app at a server: its base URL. */
    public static final String SERVER_SETTING = "dozvon.server";

    public static String defaultHost;
    /** The scheme and port of the server's URL; a port of -1 is the scheme's own. */
    public static String scheme = "https";
    public static int port = -1;
    public static List<InetAddress> defaultIps = new ArrayList<>();
    public static SharedPreferences preferences;
    public static String cachedHost;
    public static List<InetAddress> cachedIps = new ArrayList<>();
    public static long cachedAt;
    /** The server chosen in the server settings (its base URL, the preferences' "server"); null for the default. */
    public static volatile String server;

    /** The numeric addresses among the given texts; blank and non-numeric entries are skipped. */
    public static List<InetAddress> toAddresses(List addresses) {
        ArrayList<InetAddress> result = new ArrayList<>();
        for (Object entry : addresses) {
            String text = ((String) entry).trim();
            if (text.isEmpty() || !(text.indexOf(':') >= 0 || text.matches("[0-9.]+"))) {
                continue;
            }
            try {
                result.add(InetAddress.getByName(text));
            } catch (java.net.UnknownHostException ignored) {
            }
        }
        return result;
    }

    /** The base URL of the API: the chosen server, else the cached host, else the default one. */
    public static String baseUrl() {
        if (server != null) {
            return server;
        }
        String host = cachedHost != null ? cachedHost : defaultHost;
        return scheme + "://" + host + (port > 0 ? ":" + port : "");
    }
}
