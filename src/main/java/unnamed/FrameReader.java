/*
 * An abstraction over an image reader: it acquires frames, reports size, format and capacity,
 * exposes an input Surface, and reports new frames to a listener on an executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface FrameReader {
    FrameImage acquireLatestImage();

    FrameImage acquireNextImage();

    void clearImages();

    void close();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(FrameAvailableListener listener, Executor executor);
}
