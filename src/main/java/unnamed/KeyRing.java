/*
 * The frame keys of a group call: keys by key index (in the order they came, oldest first), the
 * current index (null until one is chosen), the cryptor entries by mid, and keyListener, which
 * installs a key at its ring index (DispatchFunction case 3).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRing {
    public final Screen keyListener;
    public final Map<Integer, byte[]> keys = new LinkedHashMap<>();
    public final Map<String, KeyRingEntry> cryptors = new ConcurrentHashMap<>();
    public volatile Integer currentIndex;

    public KeyRing(Screen keyListener) {
        this.keyListener = keyListener;
    }
}
