/*
 * Stand-in for a Compose value that a FrameTimeReceiver takes together with its frame time.
 */
package unnamed;

public interface FrameValue {
}
