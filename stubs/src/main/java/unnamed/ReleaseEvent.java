/*
 * Stand-in for the Compose DragStopped event: the drag ended with this velocity (packed float
 * bits, x high and y low, in pixels per second).
 */
package unnamed;

public final class ReleaseEvent {
    public final long velocity;

    public ReleaseEvent(long velocity) {
        this.velocity = velocity;
    }
}
