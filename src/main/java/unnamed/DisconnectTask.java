/*
 * What runs when the telecom system disconnects a call (invoked with the cause): kind 6 hangs up
 * the one-to-one session, kind 7 the group call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DisconnectTask extends SuspendLambda implements Screen {
    public final Object session;
    public final Object call;
    public final byte kind;

    public DisconnectTask(Object session, Object call, Continuation completion, int kind) {
        super(2, completion);
        this.session = session;
        this.call = call;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object cause, Object continuation) {
        return new DisconnectTask(session, call, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind == 6) {
            ((CallSession) session).hangup();
        } else {
            ((CallContext) session).hangup();
        }
        return UnitValue.INSTANCE;
    }
}
