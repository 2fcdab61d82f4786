/*
 * Click handlers that flip a Boolean state, picked by kind: 0 shows or hides the delete-photo
 * dialog.
 */
package unnamed;

public final class StateToggleLambda implements BooleanPredicate {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return UnitValue.INSTANCE;
    }
}
