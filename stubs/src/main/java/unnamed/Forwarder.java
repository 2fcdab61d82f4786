/*
 * Stand-in for a CameraX image listener: forward hands it an image.
 */
package unnamed;

public interface Forwarder {
    void forward(ImageSource source);
}
