/*
 * A suspend block that, once its incoming result has been checked, applies a state to the session
 * only while the given call is still the session's current call. Mode 0 applies false and any
 * other mode applies true. invoke does not run this instance: it builds a fresh block with the
 * same session, call and mode, binds it to the completion passed in, and runs it at once,
 * returning the unit value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import rs.belsania.dozvon.calls.CallService;

public final class CallStateUpdater extends SuspendBlock implements UnaryFunction {
    public final byte mode;
    public final CallSession session;
    public final Call call;

    public CallStateUpdater(CallSession session, Call call, Continuation completion, byte mode) {
        // The arity passed to the base is 1 because invoke takes a single argument, the
        // completion.
        super(1, completion);
        this.mode = mode;
        this.session = session;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        NoValue unit = NoValue.INSTANCE;
        Call call = this.call;
        CallSession session = this.session;
        Continuation completion = (Continuation) obj;
        switch (b) {
            case 0:
                // A new instance is built so that the supplied completion, not this block's own,
                // is the one attached to the work.
                new CallStateUpdater(session, call, completion, (byte) 0).invokeSuspend(unit);
                return unit;
            default:
                new CallStateUpdater(session, call, completion, (byte) 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        NoValue unit = NoValue.INSTANCE;
        Call call = this.call;
        CallSession session = this.session;
        switch (b) {
            case 0:
                // The result is checked before the session is touched.
                ResultUtil.checkResult(obj);
                // The guard stops a late update from changing the state after a different call has
                // become current.
                if (CallService.isSameCall(session, call)) {
                    session.applyHold(false);
                }
                return unit;
            default:
                ResultUtil.checkResult(obj);
                if (CallService.isSameCall(session, call)) {
                    session.applyHold(true);
                }
                return unit;
        }
    }
}
