/*
 * Stand-in for a Compose observer of snapshot state: waiters are the coroutines waiting for any of
 * the observed states to change; a change to one of them wakes them all once.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotObserver {
    public final Object lock = new Object();
    public final MutablePackedSet observed = new MutablePackedSet();
    public final ArrayList<Pipeline> waiters = new ArrayList<>();
}
