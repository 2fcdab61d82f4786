/*
 * A group call-log row's click: opens the record with onOpen.
 */
package unnamed;

public final class GroupClickLambda implements Callback, ActionCallback {
    public final Action onOpen;
    public final CallRecord record;
    public final byte kind;

    public GroupClickLambda(Action onOpen, CallRecord record, byte kind) {
        this.onOpen = onOpen;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(record);
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
