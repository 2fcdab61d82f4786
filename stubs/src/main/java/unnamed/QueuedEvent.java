/*
 * Stand-in for the Compose text field undo operation: at index key the text title was replaced by
 * detail, the selection before and after (range and span, each packed start << 32 | end), and
 * when it happened (ms). SAVER keeps one as an eight-entry list: key, title, detail, the range's
 * start and end, the span's start and end, timestamp.
 */
package unnamed;

public final class QueuedEvent {
    public static final SaverLambdas SAVER = new SaverLambdas((byte) 4);

    public final int key;
    public final String title;
    public final String detail;
    public final long range;
    public final long span;
    public final long timestamp;

    public QueuedEvent(int key, String title, String detail, long range, long span, long timestamp) {
        this.key = key;
        this.title = title;
        this.detail = detail;
        this.range = range;
        this.span = span;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "TextUndoOperation(index=" + key + ", preText=" + title + ", postText=" + detail + ")";
    }
}
