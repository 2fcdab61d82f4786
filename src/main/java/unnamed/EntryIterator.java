/*
 * Walks a SortedArrayMap in two phases: first the array-backed entries by index, then the overflow
 * map's entries through a lazily opened iterator. index holds the position of the last returned
 * array entry. Once it passes the array size, it keeps counting while reads go to the overflow
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final SortedArrayMap map;
    public int index;
    /**
     * Set by next and cleared by remove, so remove can run at most once per next.
     */
    public boolean nextCalled;
    public Iterator overflowIterator;

    public EntryIterator(SortedArrayMap map) {
        this.map = map;
        // Starting at -1 makes the first next read position 0.
        this.index = -1;
    }

    // Lazily opens the iterator over the entries kept outside the array part.
    public final Iterator getIterator() {
        Iterator it = this.overflowIterator;
        if (it == null) {
            it = this.map.overflowEntries.entrySet().iterator();
            this.overflowIterator = it;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index + 1;
        SortedArrayMap m = this.map;
        if (i >= m.entries.size()) {
            // Checking isEmpty first avoids opening the overflow iterator when there is nothing in
            // it.
            return !m.overflowEntries.isEmpty() && getIterator().hasNext();
        }
        return true;
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        int i = this.index + 1;
        this.index = i;
        SortedArrayMap m = this.map;
        return i < m.entries.size() ? (Map.Entry) m.entries.get(this.index) : (Map.Entry) getIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            Check.illegalState("remove() was called before next()");
            return;
        }
        this.nextCalled = false;
        int sizeLimit = SortedArrayMap.sizeLimit;
        SortedArrayMap m = this.map;
        // Mutability is checked before either kind of removal.
        m.checkMutable();
        if (this.index < m.entries.size()) {
            int i = this.index;
            // index steps back so the next call reads the entry that slid into the freed slot.
            // Example: with three array entries and index 1, the removal sets index to 0, and next
            // then reads position 1, which now holds what was the third entry.
            this.index = i - 1;
            m.removeArrayEntryAt(i);
            return;
        }
        // Past the array part, removal goes to the overflow iterator, which last returned an
        // entry.
        getIterator().remove();
    }
}
