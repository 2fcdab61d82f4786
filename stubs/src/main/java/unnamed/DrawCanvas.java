/*
 * Stand-in for the Compose graphics Canvas: the drawing surface a draw scope draws on, with
 * save and restore of its state, clips, lines, and the Z mode that elevation shadows need.
 */
package unnamed;

import android.graphics.RectF;

public interface DrawCanvas {
    void save();

    void restore();

    void enableZ();

    void disableZ();

    void clipRect(float left, float top, float right, float bottom);

    void clipPath(PathImpl path);

    /** A line in color (ARGB in the high 32 bits) between two packed points, strokeWidth wide. */
    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    static void clipRect(DrawCanvas canvas, RectF rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Fills the path with the paint; only a canvas over an Android canvas draws it. */
    default void drawPath(PathImpl path, PaintHolder paint) {
        if (this instanceof NativeDrawCanvas) {
            ((NativeDrawCanvas) this).canvas.drawPath(path.nativePath, paint.paint);
        }
    }
}
