/*
 * Stand-in for the Compose box measure policy: where children are aligned and whether the box
 * passes its minimum size on to them. Nothing is measured; the node keeps the policy.
 */
package unnamed;

public final class BoxPolicy extends MeasurePolicy implements BoxMeasurePolicy {
    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        super("Box", null, alignment, propagateMinConstraints);
    }
}
