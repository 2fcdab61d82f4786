/*
 * Watches a new call that started while the signaling connection was not up (kind 0, the only
 * kind): it checks every 500 ms for up to 15 s whether the connection reads "connected"; if it
 * never does and the slot still holds that call, the call ends as "failed".
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class AnswerCoroutine extends SuspendLambda implements Screen {
    public static final long CHECK_INTERVAL_MS = 500L;
    public static final int MAX_CHECKS = 30;

    public final CallSession session;
    public final String callId;
    public final byte kind;
    int label;
    int checks;

    public AnswerCoroutine(CallSession session, String callId, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.callId = callId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AnswerCoroutine(session, callId, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        while (true) {
            // label 1: back from a wait
            if (label == 1) {
                label = 0;
                checks++;
            }
            if (IntParser.startsWith((String) session.signaling.state.getValue(), "connected", false)) {
                return Unit.INSTANCE;
            }
            if (checks >= MAX_CHECKS) {
                break;
            }
            label = 1;
            if (DelayKt.delay(CHECK_INTERVAL_MS, this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        // Only the call this coroutine was started for: a newer call in the slot is left alone.
        Call call = session.state.getValue();
        if (call != null && callId.equals(call.id) && session.isActive()) {
            session.logState("signaling not connected after " + MAX_CHECKS * CHECK_INTERVAL_MS + " ms");
            session.endCall("failed", false);
        }
        return Unit.INSTANCE;
    }
}
