/*
 * The group call's end-timer callbacks, both invoked with the ended call's id. Kind 0 is the
 * predicate: true while the state still shows that call. Kind 1 is the action: it clears the
 * state, but only while it still shows that call, so a call started meanwhile stays.
 */
package unnamed;

public final class CallCallback implements Action {
    public final CallContext call;
    public final byte kind;

    public CallCallback(CallContext call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object callId) {
        ObservableStateFlow flow = call.state;
        if (kind == 0) {
            GroupUi current = (GroupUi) flow.getValue();
            return current != null && callId != null && callId.equals(current.id);
        }
        Object value;
        do {
            value = flow.getValue();
            if (!(value instanceof GroupUi) || !((GroupUi) value).id.equals(callId)) {
                return kotlin.Unit.INSTANCE;
            }
        } while (!flow.compareAndSet(value, null));
        return kotlin.Unit.INSTANCE;
    }
}
