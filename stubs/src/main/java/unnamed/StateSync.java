/*
 * Stand-in for the effect of animateColorAsState: a suspend lambda (scope, continuation) that brings
 * the animatable to the target state's value (at once: the stand-in does not animate).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSync extends SuspendLambda implements Screen {
    public final Extension target;
    public final ColorLambda animatable;
    public final byte kind;

    public StateSync(Extension target, ColorLambda animatable, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new StateSync(target, animatable, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        animatable.snapTo(target.getValue());
        return Unit.INSTANCE;
    }
}
