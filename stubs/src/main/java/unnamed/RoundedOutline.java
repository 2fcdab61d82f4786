/*
 * Stand-in for the Compose rounded rectangle outline: the bounds and the corner radii, x and y for
 * the top left, top right, bottom right and bottom left corners.
 */
package unnamed;

import android.graphics.RectF;

public final class RoundedOutline extends OutlineShape {
    /** The rounded rectangle as its bounds and its eight radii. */
    public static final class RoundRect {
        public final RectF bounds;
        public final float[] radii;

        public RoundRect(RectF bounds, float[] radii) {
            this.bounds = bounds;
            this.radii = radii;
        }
    }

    public final RoundRect roundRect;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
