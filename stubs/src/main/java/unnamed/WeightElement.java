/*
 * Stand-in for the Compose layout-weight modifier element: the share of a row's or column's free
 * space the node takes, and whether it must fill that share. As a modifier it is itself alone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class WeightElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "WeightElement(weight=" + weight + ", fill=" + fill + ")";
    }
}
