/*
 * Stand-in for the Compose AndroidCanvas: a DrawCanvas that draws on an Android canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Forwards each call to the Android canvas, but drawLine builds its own anti-aliased Paint,
 * whereas Compose's AndroidCanvas draws with a Paint that the caller passes.
 */
public final class NativeDrawCanvas implements DrawCanvas {
    public Canvas canvas;

    public NativeDrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void enableZ() {
        canvas.enableZ();
    }

    @Override
    public void disableZ() {
        canvas.disableZ();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        canvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void clipPath(PathImpl path) {
        canvas.clipPath(path.nativePath);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }
}
