/*
 * Stand-in for Compose foundation's cursor animation job (kind 4): it cancels the job that animated
 * the cursor before (previous, may be null) and shows the cursor. The stand-in draws nothing, so
 * the cursor does not blink; it stays visible.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReplaceJobLambda extends SuspendLambda implements Screen {
    public final Job2 previous;
    public final CaptureJobHolder holder;
    public final byte kind;

    public ReplaceJobLambda(Job2 previous, CaptureJobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ReplaceJobLambda(previous, holder, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (previous != null) {
            previous.cancel(null);
        }
        holder.cursorAlpha = holder.animate ? 1.0f : 0.0f;
        return Unit.INSTANCE;
    }
}
