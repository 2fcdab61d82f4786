/*
 * Stand-in for the Compose draggable node that a gesture tracker reports to: the axis it drags
 * along, the predicate that says whether a pointer of a given type may drag, and the queue of drag
 * events (release, fling) the tracker has emitted, oldest first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class GestureHost {
    public final Axis orientation;
    public final Action dragPredicate;
    public final ArrayDeque<Object> events = new ArrayDeque<>();

    public GestureHost(Axis orientation, Action dragPredicate) {
        this.orientation = orientation;
        this.dragPredicate = dragPredicate;
    }

    /** Queues a drag event for the node's drag loop. */
    public void emit(Object event) {
        events.addLast(event);
    }
}
