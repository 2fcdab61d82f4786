/*
 * Stand-in for CameraX camera-pipe's "camera closed" state: error is the error that closed it, null for
 * a normal close.
 */
package unnamed;

public final class CameraStateClosed extends CameraState {
    public final CameraErrorInfo error;

    public CameraStateClosed(CameraErrorInfo error) {
        this.error = error;
    }
}
