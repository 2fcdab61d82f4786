/*
 * Stand-in for a Compose receiver that takes a value with the frame time (in nanoseconds) it
 * belongs to (receive).
 */
package unnamed;

public interface FrameTimeReceiver {
    void receive(FrameValue value, Long frameTimeNanos);
}
