/*
 * The camera capture a peer runs for its video: cancel stops it, isRunning tells whether it is
 * capturing frames now.
 */
package unnamed;

public interface ScreenCapture extends Cancellable {
    boolean isRunning();
}
