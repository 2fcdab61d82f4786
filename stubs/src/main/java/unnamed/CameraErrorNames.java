/*
 * Stand-in for CameraX camera-pipe's CameraError names: nameOf gives the name of an error code.
 */
package unnamed;

public final class CameraErrorNames {
    private CameraErrorNames() {
    }

    public static String nameOf(int code) {
        switch (code) {
            case 1: return "ERROR_CAMERA_IN_USE";
            case 2: return "ERROR_CAMERA_LIMIT_EXCEEDED";
            case 3: return "ERROR_CAMERA_DISABLED";
            case 4: return "ERROR_CAMERA_DEVICE";
            case 5: return "ERROR_CAMERA_SERVICE";
            case 6: return "ERROR_CAMERA_DISCONNECTED";
            default: return "CameraError(" + code + ")";
        }
    }
}
