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

    /**
     * The camera error code for an exception from opening a camera: CameraAccessException reasons
     * map to the codes above (6 disconnected), IllegalArgumentException is 7, SecurityException
     * is 8; 0 when the exception says nothing about the camera.
     */
    public static int errorCode(Throwable failure) {
        if (failure instanceof android.hardware.camera2.CameraAccessException) {
            switch (((android.hardware.camera2.CameraAccessException) failure).getReason()) {
                case android.hardware.camera2.CameraAccessException.CAMERA_IN_USE: return 1;
                case android.hardware.camera2.CameraAccessException.MAX_CAMERAS_IN_USE: return 2;
                case android.hardware.camera2.CameraAccessException.CAMERA_DISABLED: return 3;
                case android.hardware.camera2.CameraAccessException.CAMERA_ERROR: return 4;
                case android.hardware.camera2.CameraAccessException.CAMERA_DISCONNECTED: return 6;
                default: return 0;
            }
        }
        if (failure instanceof IllegalArgumentException) {
            return 7;
        }
        if (failure instanceof SecurityException) {
            return 8;
        }
        return 0;
    }
}
