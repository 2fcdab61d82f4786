/*
 * Stand-in for the Compose box measure policy lookup under the name some bodies use.
 */
package unnamed;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static LayoutPolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }
}
