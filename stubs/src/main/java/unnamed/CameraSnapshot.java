/*
 * Stand-in for the AndroidX DataStore mutable preferences: a map from key to value that can be
 * frozen, after which changes throw. Sets are kept as unmodifiable copies and byte arrays as
 * copies, so later changes to what a caller passed do not reach the preferences.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraSnapshot {
    private final Map<PreferenceKey, Object> preferencesMap;
    private final AtomicBoolean frozen;

    public CameraSnapshot(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public CameraSnapshot(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets the key to the value; a null value removes the key. */
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else if (value instanceof Set) {
            preferencesMap.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set) value)));
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            preferencesMap.put(key, Arrays.copyOf(bytes, bytes.length));
        } else {
            preferencesMap.put(key, value);
        }
    }

    /** An unmodifiable copy of the entries, in insertion order; byte arrays are copied again. */
    public Map asMap() {
        LinkedHashMap<PreferenceKey, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<PreferenceKey, Object> entry : preferencesMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                value = Arrays.copyOf(bytes, bytes.length);
            }
            copy.put(entry.getKey(), value);
        }
        return Collections.unmodifiableMap(copy);
    }
}
