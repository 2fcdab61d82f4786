/*
 * Names the numeric camera errors that the camera graph reports.
 */
package unnamed;

public final class CameraErrors {
    public static String describe(int cameraError) {
        switch (cameraError) {
            case 1: return "ERROR_CAMERA_IN_USE";
            case 2: return "ERROR_CAMERA_LIMIT_EXCEEDED";
            case 3: return "ERROR_CAMERA_DISABLED";
            case 4: return "ERROR_CAMERA_DEVICE";
            case 5: return "ERROR_CAMERA_SERVICE";
            default: return "CameraError(" + cameraError + ")";
        }
    }
}
