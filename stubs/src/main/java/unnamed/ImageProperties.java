/*
 * Stand-in for CameraX's ImmutableImageInfo: a frame's tags, timestamp, rotation, sensor-to-buffer
 * matrix and flash state.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageProperties {
    private final ImagePlane imagePlane;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransformMatrix;
    private final int flashState;

    public ImageProperties(ImagePlane imagePlane, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        this.imagePlane = imagePlane;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    public ImagePlane getImagePlane() {
        return imagePlane;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Matrix getSensorToBufferTransformMatrix() {
        return sensorToBufferTransformMatrix;
    }

    public int getFlashState() {
        return flashState;
    }
}
