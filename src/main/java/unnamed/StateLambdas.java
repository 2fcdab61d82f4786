/*
 * Callbacks on a piece of snapshot state, picked by kind: 5 sets a flag state to true (the call
 * banner's dismiss, which locks the banner).
 */
package unnamed;

public final class StateLambdas implements BooleanPredicate {
    public final MutableValue state;
    public final byte kind;

    public StateLambdas(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 5) {
            throw new IllegalStateException("Unknown state callback kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
