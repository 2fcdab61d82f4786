/*
 * Stand-in for CameraX's UseCaseConfigFactory.CaptureType: the kind of capture a use case is for.
 */
package unnamed;

public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW
}
