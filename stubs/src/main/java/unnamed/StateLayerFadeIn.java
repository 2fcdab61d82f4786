/*
 * Stand-in for Material ripple's state-layer fade-in: moves the layer's alpha animatedAlpha to
 * target with the given spec; without a frame clock the value is set at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateLayerFadeIn extends SuspendLambda implements Screen {
    public final StateLayer layer;
    public final float target;
    public final TweenSpec spec;

    public StateLayerFadeIn(StateLayer layer, float target, TweenSpec spec, Continuation completion) {
        super(2, completion);
        this.layer = layer;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new StateLayerFadeIn(layer, target, spec, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return layer.animatedAlpha.snapTo(this, target);
    }
}
