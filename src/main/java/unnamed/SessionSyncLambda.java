/*
 * ActiveSessionHolder's session sync (kind 2, the only kind), run on appScope for the app's life:
 * on every change of a call slot's or the group call's state it works out what each slot shows,
 * and when any slot changed it tells the ServiceGateway whether a call is active.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SessionSyncLambda extends SuspendLambda implements Screen {
    public final ActiveSessionHolder holder;
    public final ServiceGateway gateway;
    /** value: Boolean.TRUE once the gateway was told a call is active, until it is told none is. */
    public final Subject subject;
    /** One Slot per call slot, in holder.calls order, then one for the group call. */
    public final ArrayList<Slot> slots;
    public final byte kind;
    int label;

    public SessionSyncLambda(ActiveSessionHolder holder, ServiceGateway gateway, Subject subject, ArrayList<Slot> slots,
            Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.gateway = gateway;
        this.subject = subject;
        this.slots = slots;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new SessionSyncLambda(holder, gateway, subject, slots, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            ArrayList calls = holder.calls;
            Flow[] states = new Flow[calls.size() + 1];
            for (int i = 0; i < calls.size(); i++) {
                states[i] = ((CallSession) calls.get(i)).state;
            }
            states[calls.size()] = holder.callContext.state;
            // state flows never complete, so this runs until appScope is cancelled
            return FlowKt.merge(states).collect((value, continuation) -> {
                sync();
                return Unit.INSTANCE;
            }, this);
        }
        return Unit.INSTANCE;
    }

    /**
     * A slot shows "id/phase" of its call while that call is active, nothing otherwise; a phase
     * change (incoming to connected, say) counts as news too, so the notification follows it.
     */
    void sync() {
        ArrayList calls = holder.calls;
        boolean changed = false;
        boolean active = false;
        for (int i = 0; i < slots.size(); i++) {
            String entry = null;
            if (i < calls.size()) {
                CallSession session = (CallSession) calls.get(i);
                Call call = session.state.getValue();
                if (call != null && session.isActive()) {
                    entry = call.id + "/" + call.status;
                }
            } else {
                CallContext group = holder.callContext;
                GroupUi value = (GroupUi) group.state.getValue();
                if (value != null && group.isActive()) {
                    entry = value.id + "/" + value.phase;
                }
            }
            Slot slot = slots.get(i);
            if (entry != null) {
                MutablePackedSet shown = new MutablePackedSet();
                shown.add(entry);
                slot.pending = shown;
                active = true;
            } else {
                slot.pending = EmptySets.EMPTY;
            }
            changed |= slot.changed();
        }
        if (!changed) {
            return;
        }
        // Stopping is reported only to a gateway that was told about a call before.
        if (active || Boolean.TRUE.equals(subject.value)) {
            gateway.update(active);
        }
        subject.value = active;
        for (Slot slot : slots) {
            slot.current = slot.pending;
        }
    }
}
