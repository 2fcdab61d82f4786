/*
 * Stand-in for CameraX's camera stream callback that a stream starter reports to.
 */
package unnamed;

public interface StreamCallback {
}
