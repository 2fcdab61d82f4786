/*
 * Stand-in for the Compose default minimum size modifier element: the size content takes at least
 * when nothing else constrains it (NaN leaves one side unspecified).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SizeModifier implements Modifier2, UiModifier {
    public final float minWidth;
    public final float minHeight;

    public SizeModifier(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "defaultMinSize(" + minWidth + ", " + minHeight + ")";
    }
}
