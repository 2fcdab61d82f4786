/* Stand-in for RowScope.weight: a share of the row's free width (a WeightModifier under the name some bodies use). */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ButtonStyle implements Modifier2, UiModifier {
    public final float weight;
    public final boolean fill;

    public ButtonStyle(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(new WeightModifier(weight, fill));
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", " + fill + ")";
    }
}
