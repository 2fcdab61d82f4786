/*
 * Stand-in for the Compose row and column weight modifier element: the share of the space left
 * that the content takes, filling it or not. As a modifier it is the chain of itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class WeightModifier implements Modifier2, UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", " + fill + ")";
    }
}
