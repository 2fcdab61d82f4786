/*
 * Stand-in for the Compose Box measure policy with a content alignment.
 */
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
