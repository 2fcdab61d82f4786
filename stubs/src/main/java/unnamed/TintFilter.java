/*
 * Stand-in for the Compose ColorFilter: the Android color filter it applies.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class TintFilter {
    public final ColorFilter nativeFilter;

    public TintFilter(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
