/*
 * The recent entries kept in preferences: string sets under named keys, with a count and the last
 * entry added.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RecentEntriesStore {
    public static final PrefKey COUNT_KEY = new PrefKey("recent_count");
    public static final PrefKey LAST_KEY = new PrefKey("recent_last");

    /** The key of the set that holds entry, or null when no set holds it. */
    public static PrefKey findKey(MutablePrefs prefs, String entry) {
        for (Object item : prefs.asMap().entrySet()) {
            Map.Entry e = (Map.Entry) item;
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(entry)) {
                return (PrefKey) e.getKey();
            }
        }
        return null;
    }

    /** Removes entry from every set that holds it. */
    public static void removeEntry(MutablePrefs prefs, String entry) {
        for (Object item : new HashSet<>(prefs.asMap().entrySet())) {
            Map.Entry e = (Map.Entry) item;
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(entry)) {
                HashSet copy = new HashSet<>((Set) e.getValue());
                copy.remove(entry);
                prefs.set((PrefKey) e.getKey(), copy);
            }
        }
    }
}
