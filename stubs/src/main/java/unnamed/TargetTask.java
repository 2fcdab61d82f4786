/*
 * Stand-in for the body Material's tooltip show runs under its time limit (kind 4, the only one):
 * it runs the target, the suspend function that keeps the tooltip visible, and ends with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TargetTask extends SuspendLambda implements Screen {
    public final InteractionTarget target;
    public final byte kind;
    /** 0 before the target runs, 1 while waiting for it. */
    public int label;

    public TargetTask(InteractionTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new TargetTask(target, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultHolder.throwOnFailure(result);
            label = 1;
            return target.invoke(this);
        }
        if (label == 1) {
            ResultHolder.throwOnFailure(result);
            return result;
        }
        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine");
        return null;
    }
}
