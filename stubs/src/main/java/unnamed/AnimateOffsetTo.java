/*
 * Stand-in for Compose's offset animation towards a new target: kind 2 animates the Animatable
 * given, kind 3 the animatable of the OffsetAnimationNode given, to the packed offset target;
 * without a frame clock it snaps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnimateOffsetTo extends SuspendLambda implements Screen {
    public final Object owner;
    public final long target;
    public final byte kind;

    public AnimateOffsetTo(Object owner, long target, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AnimateOffsetTo(owner, target, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        Animatable animatable = kind == 3 ? ((OffsetAnimationNode) owner).animatable : (Animatable) owner;
        return animatable.snapTo(this, new Offset(target));
    }
}
