/*
 * Stand-in for CameraX's camera open callback: told when opening a camera failed.
 */
package unnamed;

public interface OpenCallback {
    /** device is the camera device if one was opened, null when opening itself failed. */
    void onError(Object device, CameraError error);
}
