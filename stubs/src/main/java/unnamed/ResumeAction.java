/*
 * Stand-in for Compose foundation's press detectors of a text field (kinds 1 and 2), run in a
 * pointer input scope (scope) for a gesture handler. No pointer events arrive in the stand-in, so a
 * detector has nothing to wait for and ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeAction extends SuspendLambda implements Screen {
    public final PointerInputScope scope;
    public final TextFieldGestureHandler handler;
    public final byte kind;

    public ResumeAction(PointerInputScope scope, TextFieldGestureHandler handler, Continuation completion, byte kind) {
        super(2, completion);
        this.scope = scope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new ResumeAction(scope, handler, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
