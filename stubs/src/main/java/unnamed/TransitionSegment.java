/*
 * Stand-in for the Compose Transition.Segment: the state a transition runs from and the one it runs to.
 */
package unnamed;

public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** True when this segment runs from initial to target (Compose's `initial isTransitioningTo target`). */
    public boolean matches(Object initial, Object target) {
        return StringsEq.equal(initial, initialState) && StringsEq.equal(target, targetState);
    }
}
