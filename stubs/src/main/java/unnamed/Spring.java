/*
 * Stand-in for the Compose row/column weight modifier element: the share of the remaining space
 * and whether the child fills it. As a modifier it is the chain of itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Spring implements Modifier2, UiModifier {
    public final float weight;
    public final boolean fill;

    public Spring(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spring && ((Spring) other).weight == weight && ((Spring) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", fill=" + fill + ')';
    }
}
