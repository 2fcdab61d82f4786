/*
 * Stand-in for Compose's AnimationResult: the state an animation run ended in and why it ended.
 * kind is the merged-class selector the callers pass (10 for an animation result).
 */
package unnamed;

public final class MotionResult {
    public final MotionState endState;
    public final EndReason endReason;
    public final byte kind;

    public MotionResult(MotionState endState, EndReason endReason, byte kind) {
        this.endState = endState;
        this.endReason = endReason;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState.valueState.getValue() + ')';
    }
}
