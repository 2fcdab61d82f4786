/*
 * Stand-in for CameraX's ImageCapture use case; the app names only its class, as the target class
 * of an image capture config.
 */
package unnamed;

public final class ImageCapture {
    private ImageCapture() {
    }
}
