/*
 * Stand-in for the Compose box layout's measure policy factory.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** The policy of a box whose children sit at the bias position. */
    public static BoxMeasurePolicy measure(BiasPosition alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box", null, alignment, propagateMinConstraints);
    }
}
