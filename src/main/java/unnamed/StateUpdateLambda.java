/*
 * Click handlers that open a dialog by setting its shown-state to true, picked by kind: 11 the
 * contact edit dialog, 12 the dialog of the extra contact item.
 */
package unnamed;

public final class StateUpdateLambda implements BooleanPredicate {
    public final MutableState state;
    public final byte kind;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 11 && kind != 12) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
