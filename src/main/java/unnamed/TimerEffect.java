/*
 * The call screen's timer (kind 0), a suspend lambda taking (scope, continuation): while the call
 * is connected, it sets elapsed to the whole seconds since the call connected, once a second,
 * until the effect is cancelled. A call not connected yet leaves elapsed as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class TimerEffect extends SuspendLambda implements Screen {
    public final Call call;
    public final LongState elapsed;
    public final byte kind;
    private int label;

    public TimerEffect(Call call, LongState elapsed, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.elapsed = elapsed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new TimerEffect(call, elapsed, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHolder.throwOnFailure(result);
                if (call.connectedAt <= 0L) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                ResultHolder.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            elapsed.setLong(Math.max(0L, (System.currentTimeMillis() - call.connectedAt) / 1000L));
            label = 1;
            if (DelayKt.delay(1000L, this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
    }
}
