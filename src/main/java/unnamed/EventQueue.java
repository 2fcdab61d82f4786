/*
 * A holder of queued work, told apart by kind (6: the map between the views that show
 * indications and the indications they show; 0: a text field's undo history, with the edit not
 * yet pushed in eventState and the history in queueState).
 */
package unnamed;

public final class EventQueue {
    public final byte kind;

    /** Kind 0: the staged edit (a QueuedEvent or null) as snapshot state. */
    public MutableValue eventState;
    /** Kind 0: the undo and redo stacks. */
    public QueueState queueState;
    /** The requests still in flight, by key; a request's entry is removed once its task is done. */
    public final KeyMap pending = new KeyMap();

    public EventQueue(byte kind) {
        this.kind = kind;
    }

    /** Kind 0: an undo history with the given staged edit and stacks. */
    public EventQueue(QueuedEvent staged, QueueState history) {
        this.kind = 0;
        this.eventState = new MutableValue(staged);
        this.queueState = history;
    }
}
