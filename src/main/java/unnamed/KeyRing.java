/*
 * The frame keys of a group call: keys by key index (in the order they came, oldest first), the
 * current index (null until one is chosen), the cryptor entries by mid, and keyListener, which
 * installs a key at its ring index.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyRing {
    public final Function2<Integer, byte[], Unit> keyListener;
    public final Map<Integer, byte[]> keys = new LinkedHashMap<>();
    public final Map<String, KeyRingEntry> cryptors = new ConcurrentHashMap<>();
    public volatile Integer currentIndex;

    public KeyRing(Function2<Integer, byte[], Unit> keyListener) {
        this.keyListener = keyListener;
    }
}
