/*
 * Stand-in for the Compose size modifier element: minimum and maximum width and height in dp (NaN
 * leaves one unspecified), and whether incoming constraints are enforced. In the int form, the
 * bits 1, 2, 4 and 8 of mask leave minWidth, minHeight, maxWidth and maxHeight unspecified.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SizeConstraint implements Modifier2, UiModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ", " + minHeight + ", " + maxWidth + ", " + maxHeight + ")";
    }
}
