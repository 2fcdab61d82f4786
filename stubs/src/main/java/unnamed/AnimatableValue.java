/*
 * Stand-in for the Compose Animatable: its animation state and optional lower and upper bounds.
 */
package unnamed;

public class AnimatableValue {
    public final AnimValueHolder state;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public AnimatableValue(Object initial, Comparable lowerBound, Comparable upperBound) {
        this(new AnimValueHolder(initial), lowerBound, upperBound);
    }

    /** An Animatable over the given state (a subtype that keeps a fuller state passes its own). */
    protected AnimatableValue(AnimValueHolder state, Comparable lowerBound, Comparable upperBound) {
        this.state = state;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value moved inside the bounds; a value already inside, or with no bounds, is returned as is. */
    public Object clampToBounds(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }
}
