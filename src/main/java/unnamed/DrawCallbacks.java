/*
 * Draw lambdas of several kinds merged into one class; kind 12 draws the drawable stretched over
 * the whole drawing area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawCallbacks implements DrawFunction {
    public final Drawable drawable;
    public final byte kind;

    public DrawCallbacks(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void draw(DrawScope scope) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The size packs width and height as float bit patterns, width in the high 32 bits.
        long size = scope.getSize();
        int width = Math.round(Float.intBitsToFloat((int) (size >>> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        drawable.setBounds(0, 0, width, height);
        Canvas canvas = scope.getNativeCanvas();
        if (canvas != null) {
            drawable.draw(canvas);
        }
    }
}
