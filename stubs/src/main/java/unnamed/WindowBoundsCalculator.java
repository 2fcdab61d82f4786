/*
 * Stand-in for the AndroidX window metrics calculator: the bounds in pixels of an activity's
 * window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Rect getDisplayBounds(Activity activity);
}
