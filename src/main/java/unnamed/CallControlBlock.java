/*
 * Runs once the telecom system has added the call (kind 6: one-to-one, kind 7: group): the launch
 * is over, so the service clears its launching flag and refreshes its notification. While the call
 * lasts, its phases reach the telecom system through the call's controls (active, on hold,
 * declined, ended), and the system's microphone mute reaches the call.
 */
package unnamed;

import android.telecom.DisconnectCause;

import kotlinx.coroutines.flow.FlowKt;
import rs.belsania.dozvon.calls.CallService;

public final class CallControlBlock implements Screen {
    public final CallService service;
    public final Object session;
    public final Object call;
    public final byte kind;

    public CallControlBlock(CallService service, Object session, Object call, int kind) {
        this.service = service;
        this.session = session;
        this.call = call;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        service.launching = false;
        service.updateNotification();
        CallControls controls = (CallControls) scope;
        if (kind == 6) {
            CallSession callSession = (CallSession) session;
            String callId = ((Call) call).id;
            FlowKt.launchIn(FlowKt.onEach(callSession.state, (value, c) -> {
                Call current = value;
                if (current == null || !current.id.equals(callId) || current.status.equals("ended")) {
                    controls.disconnect(new DisconnectCause(DisconnectCause.LOCAL));
                } else if (current.finished) {
                    controls.disconnect(new DisconnectCause(DisconnectCause.REJECTED));
                } else if (current.held) {
                    controls.setInactive();
                } else if (current.status.equals("connected")) {
                    controls.setActive();
                }
                return kotlin.Unit.INSTANCE;
            }), controls);
        } else {
            CallContext callContext = (CallContext) session;
            String callId = ((GroupUi) call).id;
            FlowKt.launchIn(FlowKt.onEach(callContext.state, (value, c) -> {
                GroupUi current = (GroupUi) value;
                if (current == null || !current.id.equals(callId) || current.phase.equals("ended") || !callContext.isActive()) {
                    controls.disconnect(new DisconnectCause(DisconnectCause.LOCAL));
                } else if (current.joined) {
                    controls.setActive();
                }
                return kotlin.Unit.INSTANCE;
            }), controls);
        }
        // The current mute state is the call's own; only later changes come from the system.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(controls.isMuted, 1), (muted, c) -> {
            service.getCallManager().setMuted(muted);
            return kotlin.Unit.INSTANCE;
        }), controls);
        return UnitValue.INSTANCE;
    }
}
