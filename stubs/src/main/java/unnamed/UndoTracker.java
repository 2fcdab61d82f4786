/*
 * Stand-in for the Compose text field undo manager: the edit being staged (null for none) and the
 * history of finished edits.
 */
package unnamed;

public final class UndoTracker {
    public final Object staging;
    public final UndoHistory history;

    public UndoTracker(Object staging, UndoHistory history) {
        this.staging = staging;
        this.history = history;
    }
}
