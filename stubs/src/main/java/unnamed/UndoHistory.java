/*
 * Stand-in for the Compose undo stack pair: edits that can be undone and redone, at most capacity
 * in all (the oldest undo entry goes first when full).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndoHistory {
    public final ArrayList<Object> undoStack;
    public final ArrayList<Object> redoStack;
    public final int capacity;

    public UndoHistory(List undo, List redo, int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive integer");
        }
        if (undo.size() + redo.size() > capacity) {
            throw new IllegalArgumentException("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        this.undoStack = new ArrayList<>(undo);
        this.redoStack = new ArrayList<>(redo);
        this.capacity = capacity;
    }
}
