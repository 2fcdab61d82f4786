/*
 * Stand-in for CameraX camera-pipe's "camera opened" state: device is the opened device.
 */
package unnamed;

public final class CameraStateOpen extends CameraState {
    public final Object device;

    public CameraStateOpen(Object device) {
        this.device = device;
    }
}
