/*
 * Stand-in for CameraX camera-pipe's step that finishes opening a connection (kind 0, the only
 * kind): once the device is set and the connection is not closing or closed, it becomes OPEN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class pe0 extends SuspendLambda implements Screen {
    public final se0 transport;
    public final byte kind;

    public pe0(se0 transport, Continuation completion, byte kind) {
        super(2, completion);
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new pe0(transport, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        synchronized (transport.k) {
            if (transport.q != null && transport.u != oe0.CLOSING && transport.u != oe0.CLOSED) {
                transport.u = oe0.OPEN;
            }
        }
        return Unit.INSTANCE;
    }
}
