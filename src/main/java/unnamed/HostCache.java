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

    public static String defaultHost;
    public static List<InetAddress> defaultIps = new ArrayList<>();
    public static SharedPreferences preferences;
    public static String cachedHost;
    public static List<InetAddress> cachedIps = new ArrayList<>();
    public static long cachedAt;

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
}
