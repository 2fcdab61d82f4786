/*
 * Stand-in for Firebase Messaging's RemoteMessage: the delivered intent's extras (bundle); getData
 * gives the sender's data pairs, leaving out the keys Firebase itself adds ("google.", "gcm.",
 * "from", "message_type", "collapse_key").
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    private Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data pairs, String to String. */
    public Map getData() {
        if (data == null) {
            Map<String, String> pairs = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    pairs.put(key, (String) value);
                }
            }
            data = pairs;
        }
        return data;
    }
}
