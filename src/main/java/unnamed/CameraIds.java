/*
 * Formats a camera id for logs.
 */
package unnamed;

public final class CameraIds {
    public static String describe(String cameraId) {
        return "Camera-" + cameraId;
    }
}
