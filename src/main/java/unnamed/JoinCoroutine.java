/*
 * Moves a one-to-one call's audio to the endpoint the user picked (kind 1, the only kind): the
 * call's AudioSession selects the matching route, and the call state records the endpoint as the
 * call's device when the switch took.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class JoinCoroutine extends SuspendLambda implements Screen {
    public final CallSession session;
    public final AudioEndpoint endpoint;
    public final byte kind;

    public JoinCoroutine(CallSession session, AudioEndpoint endpoint, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.endpoint = endpoint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new JoinCoroutine(session, endpoint, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        boolean switched = session.getAudioManager().session.selectEndpoint(endpoint);
        session.logState("endpoint kind=" + endpoint.kind + " switched=" + switched);
        Call call = session.state.getValue();
        if (switched && call != null) {
            session.updateCallState(endpoint, call.participants);
        }
        return Unit.INSTANCE;
    }
}
