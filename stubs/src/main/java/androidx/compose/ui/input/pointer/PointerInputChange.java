/*
 * Stand-in for the Compose PointerInputChange: one pointer's state in a pointer event, its
 * position and pressed state now and at the previous event (positions are packed float bits, x
 * high and y low), the event's uptime in millis, and whether a handler consumed it.
 */
package androidx.compose.ui.input.pointer;

public class PointerInputChange {
    public final long timestamp;
    public final long position;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerInputChange(long timestamp, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.timestamp = timestamp;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Marks the change as used, so that other handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}
