/*
 * Stand-in for CameraX camera-pipe's camera state as the device reports it: CameraStateOpen opened, CameraStateClosing
 * closing, CameraStateClosed closed.
 */
package unnamed;

public abstract class CameraState {
}
