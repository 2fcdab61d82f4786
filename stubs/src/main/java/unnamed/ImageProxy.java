/*
 * Stand-in for CameraX's ImageProxy: a camera frame with its size, its image info and its planes
 * (the Y, U and V planes of a YUV frame; the stand-in camera device gives the Y plane).
 */
package unnamed;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageProperties getImageInfo();

    PlaneProxy[] getPlanes();

    /** One plane of the frame: its bytes, row by row. */
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        java.nio.ByteBuffer getBuffer();
    }

    @Override
    void close();
}
