/*
 * Stand-in for a Compose lambda that visits the states a SnapshotObserver observes (kind 27): when
 * the visited state is among the changed ones, the observer's waiters move into collected.value (a
 * list) to be resumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ElementVisitor implements Action {
    public final Set changed;
    public final SnapshotObserver observer;
    public final DataHolder collected;
    public final byte kind;

    public ElementVisitor(Set changed, SnapshotObserver observer, DataHolder collected, byte kind) {
        if (kind != 27) {
            throw new IllegalArgumentException("Unknown visitor kind " + kind);
        }
        this.changed = changed;
        this.observer = observer;
        this.collected = collected;
        this.kind = kind;
    }

    public void visit(Object state) {
        if (collected.value == null && changed.contains(state) && !observer.waiters.isEmpty()) {
            collected.value = new ArrayList<>(observer.waiters);
            observer.waiters.clear();
        }
    }

    @Override
    public Object invoke(Object state) {
        visit(state);
        return Done.INSTANCE;
    }
}
