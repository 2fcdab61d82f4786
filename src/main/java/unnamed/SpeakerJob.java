/*
 * Takes the call in slot index of the holder off hold (kind 0, the only kind): started when another
 * call ends and every remaining call is held, so the user is not left with only held calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpeakerJob extends SuspendLambda implements Screen {
    public final ActiveSessionHolder holder;
    public final int index;
    public final byte kind;
    int label;

    public SpeakerJob(ActiveSessionHolder holder, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new SpeakerJob(holder, index, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            // The slot list can change while the job waits to run: a vanished slot is skipped.
            if (index < 0 || index >= holder.calls.size()) {
                return Unit.INSTANCE;
            }
            CallSession session = (CallSession) holder.calls.get(index);
            label = 1;
            if (session.requestHold(false, this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
