/* A tap on one of the two account rows of the settings screen: hands the row (kind 0 or 1) and the state to the callbacks. */
package unnamed;

public final class ButtonCallback implements BooleanPredicate {
    public final ActionCallbacks callbacks;
    public final CallScreenState state;
    public final byte kind;

    public ButtonCallback(ActionCallbacks callbacks, CallScreenState state, byte kind) {
        this.callbacks = callbacks;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        callbacks.onRow(kind, state);
        return kotlin.Unit.INSTANCE;
    }
}
