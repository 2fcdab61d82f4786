/*
 * Stand-in for CameraX camera-pipe's camera-availability event: cameraId is the id of the camera that
 * became available; describeCameraId formats an id the way the pipe's CameraId prints it.
 */
package unnamed;

public final class CameraAvailable {
    public final String cameraId;

    public CameraAvailable(String cameraId) {
        this.cameraId = cameraId;
    }

    public static String describeCameraId(String id) {
        return "CameraId(value=" + id + ")";
    }
}
