/*
 * Work of the group call engine (call) that runs once its media has connected, chosen by kind.
 * Kind 1: the camera follows the connection (updateCamera) and the wanted videos are sent again
 * (sendView).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IncomingCallTask extends SuspendLambda implements Screen {
    public final CallContext call;
    public final byte kind;

    public IncomingCallTask(CallContext call, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new IncomingCallTask(call, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        call.updateCamera(true);
        call.sendView(true);
        return Unit.INSTANCE;
    }
}
