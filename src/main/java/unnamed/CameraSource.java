/*
 * The camera a one-to-one call may use for video, handed out for each call by the session's camera
 * provider. A call without one (a loopback call, or after the server refused the camera) stays
 * audio only.
 */
package unnamed;

public final class CameraSource {
}
