/*
 * Runs once the telecom system has added the call (kind 6: one-to-one, kind 7: group): the launch
 * is over, so the service clears its launching flag and refreshes its notification.
 */
package unnamed;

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
        return UnitValue.INSTANCE;
    }
}
