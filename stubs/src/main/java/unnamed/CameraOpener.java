/*
 * Stand-in for CameraX's camera opener: opens a camera by id and reports to the callback.
 */
package unnamed;

public interface CameraOpener {
    void open(String cameraId, OpenCallback callback);
}
