/*
 * Stand-in for the Compose layout weight modifier element (RowScope/ColumnScope.weight): the
 * share of the free space a child takes and whether it must fill it. As a modifier it is the
 * chain of itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class OutlineSpec implements UiModifier, Modifier2 {
    public final float weight;
    public final boolean fill;

    public OutlineSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutlineSpec && weight == ((OutlineSpec) other).weight && fill == ((OutlineSpec) other).fill;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, fill);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", fill=" + fill + ")";
    }
}
