/*
 * Stand-in for the Compose nativeCanvas accessor: the Android canvas under a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasConverter {
    private CanvasConverter() {
    }

    public static Canvas toNativeCanvas(DrawCanvas canvas) {
        return ((NativeDrawCanvas) canvas).canvas;
    }
}
