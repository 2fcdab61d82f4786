/*
 * Stand-in for one node of Compose UI's pointer hit path (HitPathTracker.Node): the pointer ids it
 * tracks (state; finished once empty) and the dispatch of an event to it. It is kept in the same
 * node vector as modifier nodes, so it is a NodeEntry.
 */
package unnamed;

public abstract class ActionItem extends NodeEntry {
    public final PointerIdSet state = new PointerIdSet();

    /** Delivers the event to this node; true when the node handled it. */
    public abstract boolean dispatch(DispatchEvent event, DispatchScope scope, Session session, boolean consumed);
}
