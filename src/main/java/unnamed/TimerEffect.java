/*
 * The call screen's timer (kind 0), a suspend lambda taking (scope, continuation): while the call
 * is connected, it sets elapsed to the whole seconds since the call connected, once a second,
 * until the effect is cancelled. A call not connected yet leaves elapsed as it is. Kind 1 is the
 * code entry's clock: it sets elapsed to the wall time (ms) once a second until that reaches until,
 * so the resend countdown shows each second.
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
    private long until;

    public TimerEffect(Call call, LongState elapsed, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.elapsed = elapsed;
        this.kind = kind;
    }

    /** Kind 1 until the wall time until. */
    public TimerEffect(LongState now, long until) {
        this(null, now, null, (byte) 1);
        this.until = until;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TimerEffect effect = new TimerEffect(call, elapsed, (Continuation) continuation, kind);
        effect.until = until;
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHolder.throwOnFailure(result);
                if (kind == 0 && call.connectedAt <= 0L) {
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
            if (kind == 1) {
                elapsed.setLong(System.currentTimeMillis());
                if (elapsed.longValue() >= until) {
                    return Unit.INSTANCE;
                }
            } else {
                elapsed.setLong(Math.max(0L, (System.currentTimeMillis() - call.connectedAt) / 1000L));
            }
            label = 1;
            if (DelayKt.delay(1000L, this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
    }
}
