/*
 * Stand-in for the CameraX camera-pipe choice of where a request's results are delivered;
 * DEFAULT_HANDLER uses the camera's own handler.
 */
package unnamed;

public enum CaptureFlags {
    DEFAULT_HANDLER
}
