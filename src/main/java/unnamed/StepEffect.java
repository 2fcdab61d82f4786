/*
 * One of a step's two effects as a launched suspend block (scope, continuation): kind 0 runs the
 * handlers' first effect, kind 1 the second.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepEffect implements Screen {
    public final StepHandlers handlers;
    public final Continuation completion;
    public final byte kind;

    public StepEffect(StepHandlers handlers, Continuation completion, byte kind) {
        this.handlers = handlers;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Screen effect = kind == 0 ? handlers.firstEffect : handlers.secondEffect;
        return effect.invoke(scope, continuation);
    }
}
