/*
 * Runs one CollectSignal's collect as a two-argument suspend lambda (scope, continuation) launched
 * in a Sink's scope; kind 3 is the only kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectJob extends SuspendLambda implements Screen {
    public final CollectSignal signal;
    public final byte kind;
    private int label;

    public CollectJob(CollectSignal signal, Continuation completion, byte kind) {
        super(2, completion);
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CollectJob(signal, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (signal.collect(this) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
