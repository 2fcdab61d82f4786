/*
 * Stand-in for a CameraX image that forwards to another one.
 */
package unnamed;

public final class ForwardingImageSource extends ImageSource {
}
