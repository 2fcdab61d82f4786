/* A tap callback that flips a boolean state (kind 13: the block/unblock confirmation of a contact). */
package unnamed;

public final class ToggleLambda implements BooleanPredicate {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
