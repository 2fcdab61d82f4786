/*
 * Makers of the call UI's initial state, picked by kind: 23 makes the state of the call whose
 * permissions were last asked for, empty (null) at first.
 */
package unnamed;

public final class StateFactories implements BooleanPredicate {
    public final byte kind;

    public StateFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 23) {
            throw new IllegalStateException("Unknown state factory kind " + kind);
        }
        return StateUtil.mutableState(null);
    }
}
