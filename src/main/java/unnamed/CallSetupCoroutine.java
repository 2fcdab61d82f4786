/*
 * Moves a group call's audio to the endpoint the user picked (kind 0, the only kind): the shared
 * AudioSession selects the matching route and publishes it, and the call engine copies it into
 * the call state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CallSetupCoroutine extends SuspendLambda implements Screen {
    public final CallContext call;
    public final AudioEndpoint endpoint;
    public final byte kind;

    public CallSetupCoroutine(CallContext call, AudioEndpoint endpoint, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.endpoint = endpoint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CallSetupCoroutine(call, endpoint, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        boolean switched = ((AudioSession) call.audio.session).selectEndpoint(endpoint);
        call.logger.log("endpoint kind=" + endpoint.kind + " switched=" + switched);
        return Unit.INSTANCE;
    }
}
