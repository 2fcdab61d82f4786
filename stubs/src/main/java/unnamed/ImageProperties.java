/*
 * Stand-in for CameraX's ImmutableImageInfo: a frame's tags, timestamp and flash state (it is built
 * with the frame's rotation and sensor-to-buffer matrix too, which nothing here reads).
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageProperties {
    private final ImagePlane imagePlane;
    private final long timestamp;
    private final int flashState;

    public ImageProperties(ImagePlane imagePlane, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        this.imagePlane = imagePlane;
        this.timestamp = timestamp;
        this.flashState = flashState;
    }

    public ImagePlane getImagePlane() {
        return imagePlane;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getFlashState() {
        return flashState;
    }
}
