/*
 * Stand-in for the text cursor's launched effect (kind 28): it makes the cursor visible again,
 * as it is after each change of the text or selection (the blinking itself is drawing).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Effect extends SuspendLambda implements Screen {
    public final CaptureJobHolder holder;
    public final byte kind;

    public Effect(CaptureJobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new Effect(holder, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 28) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        holder.cursorAlpha = 1.0f;
        return UnitValue.INSTANCE;
    }
}
