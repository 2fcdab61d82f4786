/*
 * One place in ActiveSessionHolder's session sync (a call slot, or the group call): current holds
 * what the sync last reported for it to the ServiceGateway, pending what its call shows now.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class Slot {
    public PackedSet current;
    public PackedSet pending;

    /** Whether pending holds other entries than current, so the slot has news to report. */
    public boolean changed() {
        return !entries(current).equals(entries(pending));
    }

    private static Set<Object> entries(PackedSet set) {
        Set<Object> entries = new HashSet<>();
        for (int i = 0; i < set.elements.length; i++) {
            if (set.isFull(i)) {
                entries.add(set.elements[i]);
            }
        }
        return entries;
    }
}
