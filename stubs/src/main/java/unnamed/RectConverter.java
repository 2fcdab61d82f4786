/*
 * Stand-in for Compose UI's Rect.toAndroidRectF: the same edges as an android RectF.
 */
package unnamed;

import android.graphics.RectF;

public final class RectConverter {
    private RectConverter() {
    }

    public static RectF toRectF(Rect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
