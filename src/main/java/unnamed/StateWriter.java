/*
 * An Action that puts what it is given into a state (kind 0: the layout coordinates that a node's
 * position listener reports).
 */
package unnamed;

public final class StateWriter implements Action {
    public final StateHolder state;
    public final byte kind;

    public StateWriter(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableState) state).setValue(value);
        return UnitValue.INSTANCE;
    }
}
