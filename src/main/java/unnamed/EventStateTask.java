/*
 * What runs when the telecom system makes a group call active (kind 0) or inactive (kind 1):
 * group calls cannot be held, so only the notification is refreshed through the session's media
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventStateTask extends SuspendLambda implements Action {
    public final CallContext session;
    public final GroupUi event;
    public final byte kind;

    public EventStateTask(CallContext session, GroupUi event, Continuation completion, int kind) {
        super(1, completion);
        this.session = session;
        this.event = event;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return new EventStateTask(session, event, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        session.applyMediaState();
        return UnitValue.INSTANCE;
    }
}
