/*
 * A job of a SessionHolder, chosen by kind (1 and 2), launched in a scope that outlives it. What
 * either job does is not known from its only caller, so both end at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionJobLambda extends SuspendLambda implements Screen {
    public final SessionHolder holder;
    public final byte kind;

    public SessionJobLambda(SessionHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new SessionJobLambda(holder, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
