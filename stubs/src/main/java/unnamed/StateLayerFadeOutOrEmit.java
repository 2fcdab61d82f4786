/*
 * Stand-in for Material ripple's state-layer fade-out (kind 14): moves the layer's alpha
 * animatedAlpha back to 0 with the given spec; without a frame clock the value is set at once. Kind
 * 17 is instead a reference to a flow collector's emit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateLayerFadeOutOrEmit extends SuspendLambda implements Screen {
    public final StateLayer layer;
    public final TweenSpec spec;
    public final byte kind;
    /** Kind 17: the collector whose emit this lambda refers to (null for other kinds). */
    public RawFlowCollector collector;

    public StateLayerFadeOutOrEmit(StateLayer layer, TweenSpec spec, Continuation completion, byte kind) {
        super(2, completion);
        this.layer = layer;
        this.spec = spec;
        this.kind = kind;
    }

    /** Kind 17: a reference to collector's emit, as a suspend function of the value. */
    public StateLayerFadeOutOrEmit(RawFlowCollector collector, Continuation completion, byte kind) {
        this(null, null, completion, kind);
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 17) {
            return collector.emit(scope, (Continuation) continuation);
        }
        return new StateLayerFadeOutOrEmit(layer, spec, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return layer.animatedAlpha.snapTo(this, 0.0f);
    }
}
