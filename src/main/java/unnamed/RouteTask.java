/*
 * Moves call audio to route through the audio session (kind 1, the only kind) and logs whether
 * the switch took; the session then publishes the new route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RouteTask extends SuspendLambda implements Screen {
    public final CallContext call;
    public final AudioRoute route;
    public final byte kind;

    public RouteTask(CallContext call, AudioRoute route, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RouteTask(call, route, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        boolean switched = ((AudioSession) call.audio.session).select(route);
        call.logger.log("route type=" + route.type + " switched=" + switched);
        return Unit.INSTANCE;
    }
}
