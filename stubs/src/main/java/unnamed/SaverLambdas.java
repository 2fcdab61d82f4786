/*
 * Stand-in for Compose savers merged into one class, picked by kind. 4 saves a QueuedEvent as its
 * eight-entry list; 5 saves a QueueState as [capacity, undo count, redo count, the undo entries,
 * the redo entries], each entry saved by QueuedEvent.SAVER. restore makes the value again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SaverLambdas {
    public final byte kind;

    public SaverLambdas(byte kind) {
        this.kind = kind;
    }

    public Object save(SaveScope scope, Object value) {
        switch (kind) {
            case 4: {
                QueuedEvent event = (QueuedEvent) value;
                return ArrayUtilsKt.listOf(new Object[]{event.key, event.title, event.detail,
                        (int) (event.range >> 32), (int) event.range, (int) (event.span >> 32), (int) event.span, event.timestamp});
            }
            case 5: {
                QueueState state = (QueueState) value;
                ArrayList<Object> saved = new ArrayList<>();
                saved.add(state.capacity);
                saved.add(state.undoStack.size());
                saved.add(state.redoStack.size());
                for (QueuedEvent event : state.undoStack) {
                    saved.add(QueuedEvent.SAVER.save(scope, event));
                }
                for (QueuedEvent event : state.redoStack) {
                    saved.add(QueuedEvent.SAVER.save(scope, event));
                }
                return saved;
            }
            default:
                throw new IllegalStateException("Unknown saver kind " + kind);
        }
    }

    public Object restore(Object saved) {
        List list = (List) saved;
        switch (kind) {
            case 4:
                return new QueuedEvent((Integer) list.get(0), (String) list.get(1), (String) list.get(2),
                        pack((Integer) list.get(3), (Integer) list.get(4)), pack((Integer) list.get(5), (Integer) list.get(6)),
                        ((Number) list.get(7)).longValue());
            case 5: {
                int capacity = (Integer) list.get(0);
                int undoCount = (Integer) list.get(1);
                int redoCount = (Integer) list.get(2);
                ArrayList<QueuedEvent> undo = new ArrayList<>();
                ArrayList<QueuedEvent> redo = new ArrayList<>();
                for (int i = 0; i < undoCount; i++) {
                    undo.add((QueuedEvent) QueuedEvent.SAVER.restore(list.get(3 + i)));
                }
                for (int i = 0; i < redoCount; i++) {
                    redo.add((QueuedEvent) QueuedEvent.SAVER.restore(list.get(3 + undoCount + i)));
                }
                return new QueueState(capacity, undo, redo);
            }
            default:
                throw new IllegalStateException("Unknown saver kind " + kind);
        }
    }

    private static long pack(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}
