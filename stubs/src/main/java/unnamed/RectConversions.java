/*
 * Stand-in for the Compose UI conversion of an Android RectF to a geometry rectangle.
 */
package unnamed;

import android.graphics.RectF;

public final class RectConversions {
    private RectConversions() {
    }

    public static RectBounds toBounds(RectF rect) {
        return new RectBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
