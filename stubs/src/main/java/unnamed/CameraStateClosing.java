/*
 * Stand-in for CameraX camera-pipe's "camera closing" state.
 */
package unnamed;

public final class CameraStateClosing extends CameraState {
}
