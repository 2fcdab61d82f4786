/*
 * Stand-in for a Compose layout measure policy: which layout it is with its arrangement and
 * alignment. Nothing is measured; the node keeps the policy.
 */
package unnamed;

import java.util.Objects;

/**
 * Policies are equal when layout, arrangement, alignment and the min-constraints flag match;
 * unlike Compose's MeasurePolicy interface, nothing here measures children.
 */
public class MeasurePolicy implements LayoutPolicy {
    public final String layout;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public MeasurePolicy(String layout, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.layout = layout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurePolicy)) {
            return false;
        }
        MeasurePolicy that = (MeasurePolicy) other;
        return layout.equals(that.layout) && Objects.equals(arrangement, that.arrangement)
                && Objects.equals(alignment, that.alignment) && propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layout, arrangement, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        return layout + "Policy(" + arrangement + ", " + alignment + ')';
    }
}
