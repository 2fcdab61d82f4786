/*
 * Stand-in for the Compose helper that gives the Android canvas under a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtil {
    private CanvasUtil() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return ((NativeDrawCanvas) canvas).canvas;
    }
}
