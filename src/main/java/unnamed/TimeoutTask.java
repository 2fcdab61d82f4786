/*
 * The call check for a pushed command (kind 11): checks every 100 ms until the service's call
 * manager knows the command's call id (a session holds it or it is the current call), then
 * returns true. Run under a time limit, which cancels it while it waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import rs.belsania.dozvon.calls.CallService;

public final class TimeoutTask extends SuspendLambda implements Screen {
    public final CallService service;
    public final Command command;
    public final byte kind;

    public TimeoutTask(CallService service, Command command, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.command = command;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new TimeoutTask(service, command, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        while (true) {
            ActiveSessionHolder manager = service.getCallManager();
            String callId = command.callId;
            if (manager.findSession(callId) != null || manager.isCurrentCall(callId)) {
                return Boolean.TRUE;
            }
            // Resumed here after each wait; the loop checks again.
            if (DelayKt.delay(100L, (Continuation) this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
    }
}
