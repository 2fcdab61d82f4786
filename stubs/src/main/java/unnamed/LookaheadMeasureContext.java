/*
 * Stand-in for the Compose ApproachMeasureScope: a measure context that knows whether it looks ahead.
 */
package unnamed;

public final class LookaheadMeasureContext implements MeasureContext {
    public boolean lookingAhead;

    @Override
    public boolean isLookingAhead() {
        return lookingAhead;
    }
}
