/*
 * Stand-in for the AndroidX failure of a future whose completer was garbage collected before it
 * completed the future. kind is the tag that the merged classes carry.
 */
package unnamed;

public final class GarbageCollectedException extends Throwable {
    public final byte kind;

    public GarbageCollectedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
