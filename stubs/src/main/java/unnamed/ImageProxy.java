/*
 * Stand-in for CameraX's ImageProxy: a camera frame with its size and its image info.
 */
package unnamed;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageProperties getImageInfo();

    @Override
    void close();
}
