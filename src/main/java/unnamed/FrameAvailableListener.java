/*
 * Listener a FrameReader reports new frames to.
 */
package unnamed;

public interface FrameAvailableListener {
}
