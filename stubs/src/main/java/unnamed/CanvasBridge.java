/*
 * Stand-in for the Compose nativeCanvas accessor: the Android canvas under a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static Canvas getNativeCanvas(DrawCanvas canvas) {
        if (canvas instanceof NativeDrawCanvas) {
            return ((NativeDrawCanvas) canvas).canvas;
        }
        throw new IllegalArgumentException("Not an Android canvas: " + canvas);
    }
}
