/*
 * Map storage split in two: up to sizeLimit entries in a key-sorted list, the rest in a sorted
 * overflow map whose keys all come after the list's. Once made immutable it rejects changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedArrayMap {
    /** Most entries kept in the list part. */
    public static final int sizeLimit = 16;
    public final ArrayList<Map.Entry<Object, Object>> entries = new ArrayList<>();
    public final TreeMap<Object, Object> overflowEntries = new TreeMap<>();
    public boolean isImmutable;

    public void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the list entry at index and returns its value; the first overflow entry, if any,
     * moves to the end of the list so the list stays full and sorted.
     */
    public Object removeArrayEntryAt(int index) {
        checkMutable();
        Object removed = this.entries.remove(index).getValue();
        if (!this.overflowEntries.isEmpty()) {
            Iterator<Map.Entry<Object, Object>> it = this.overflowEntries.entrySet().iterator();
            Map.Entry<Object, Object> first = it.next();
            this.entries.add(new AbstractMap.SimpleEntry<>(first.getKey(), first.getValue()));
            it.remove();
        }
        return removed;
    }
}
