/*
 * Stand-in for the Compose undo manager: the undo and redo stacks of QueuedEvents (last is
 * newest), at most capacity entries in all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueueState {
    public final int capacity;
    public final ArrayList<QueuedEvent> undoStack;
    public final ArrayList<QueuedEvent> redoStack;

    public QueueState(int capacity, List<QueuedEvent> undoStack, List<QueuedEvent> redoStack) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive integer");
        }
        if (undoStack.size() + redoStack.size() > capacity) {
            throw new IllegalArgumentException("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        this.capacity = capacity;
        this.undoStack = new ArrayList<>(undoStack);
        this.redoStack = new ArrayList<>(redoStack);
    }
}
