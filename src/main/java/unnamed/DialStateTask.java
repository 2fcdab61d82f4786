/*
 * What runs when the telecom system makes a one-to-one call active (kind 0: resumes it from hold)
 * or inactive (kind 1: puts it on hold).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DialStateTask extends SuspendLambda implements Action {
    public final CallSession session;
    public final Call call;
    public final byte kind;

    public DialStateTask(CallSession session, Call call, Continuation completion, int kind) {
        super(1, completion);
        this.session = session;
        this.call = call;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return new DialStateTask(session, call, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        session.applyHold(kind == 1);
        return UnitValue.INSTANCE;
    }
}
