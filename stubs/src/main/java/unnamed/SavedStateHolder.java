/*
 * Stand-in for the AndroidX activity result registry: the request code of each registered key,
 * the callback for each key, results parsed before their callback came, and raw pending results.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Random;

public class SavedStateHolder {
    public final Bundle pendingResults = new Bundle();
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final LinkedHashMap parsedResults = new LinkedHashMap();
    public final LinkedHashMap requestCodes = new LinkedHashMap();
    private final Random random = new Random();

    /** Gives key a request code of its own (from 0x10000 up), unless it already has one. */
    public void registerKey(String key) {
        if (requestCodes.containsKey(key)) {
            return;
        }
        int code;
        do {
            code = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        } while (requestCodes.containsValue(code));
        requestCodes.put(key, code);
    }

    /** Forgets key: its request code and callback; results still stored for it are dropped. */
    public void unregister(String key) {
        requestCodes.remove(key);
        callbacks.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
    }
}
