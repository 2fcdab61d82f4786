/*
 * Stand-in for a CameraX image that wraps another one.
 */
package unnamed;

public final class WrappedImageSource extends ImageSource {
}
