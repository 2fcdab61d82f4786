/*
 * Stand-in for CameraX camera-pipe's step that finishes opening a connection (kind 0, the only
 * kind): once the device is set and the connection is not closing or closed, it becomes OPEN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OpenConnectionStep extends SuspendLambda implements Screen {
    public final CameraDeviceConnection transport;
    public final byte kind;

    public OpenConnectionStep(CameraDeviceConnection transport, Continuation completion, byte kind) {
        super(2, completion);
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new OpenConnectionStep(transport, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        synchronized (transport.lock) {
            if (transport.device != null && transport.phase != CameraConnectionPhase.CLOSING && transport.phase != CameraConnectionPhase.CLOSED) {
                transport.phase = CameraConnectionPhase.OPEN;
            }
        }
        return Unit.INSTANCE;
    }
}
