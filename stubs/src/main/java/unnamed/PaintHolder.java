/*
 * Stand-in for the Compose Paint: an Android paint with its color set from a packed Compose color.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long color;

    public void setColor(long color) {
        this.color = color;
        paint.setColor(ColorValue.toArgb(color));
    }
}
