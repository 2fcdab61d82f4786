/*
 * Stand-in for the Compose rectangle outline.
 */
package unnamed;

import android.graphics.RectF;

public final class RectOutline extends OutlineShape {
    public final RectF rect;

    public RectOutline(RectF rect) {
        this.rect = rect;
    }
}
