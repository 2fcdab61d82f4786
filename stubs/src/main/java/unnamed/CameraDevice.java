/*
 * Stand-in for the camera hardware behind a bound analysis stage: the scene in front of the lens
 * is a picture that a test or a run gives (null: nothing to see), and while the stage is attached
 * the device delivers it as YUV frames (its luminance in the Y plane), ten a second.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class CameraDevice {
    /** What the lens sees now; null while nothing is held up to it. */
    public static volatile Bitmap scene;

    private CameraDevice() {
    }

    /** Delivers frames of the scene to the stage until it is detached. */
    static void stream(ImageAnalyzerStage stage) {
        Thread device = new Thread(() -> {
            for (long timestamp = 0; stage.state.mIsAttached; timestamp += 100_000_000L) {
                Bitmap picture = scene;
                if (picture != null) {
                    stage.analyze(frame(picture, timestamp));
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-device");
        device.setDaemon(true);
        device.start();
    }

    /** One frame of the picture: its luminance as the Y plane, one byte a pixel. */
    static ImageProxy frame(Bitmap picture, long timestamp) {
        int width = picture.getWidth(), height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luma = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((299 * (p >> 16 & 0xff) + 587 * (p >> 8 & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        ImageProperties info = new ImageProperties(new ImagePlane(java.util.Map.of()), timestamp, 0, null, 0);
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return width; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(luma); }
        };
        return new ImageProxy() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public ImageProperties getImageInfo() { return info; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
            public void close() { }
        };
    }
}
