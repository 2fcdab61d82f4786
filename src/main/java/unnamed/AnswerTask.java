/*
 * What runs when the telecom system answers a call (invoked with the call type): kind 3 answers
 * the one-to-one call, kind 4 the group call, through the service's call manager.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import rs.belsania.dozvon.calls.CallService;

public final class AnswerTask extends SuspendLambda implements Screen {
    public final CallService service;
    public final Object call;
    public final Object session;
    public final byte kind;

    public AnswerTask(CallService service, Object call, Object session, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.call = call;
        this.session = session;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object callType, Object continuation) {
        return new AnswerTask(service, call, session, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        String callId = kind == 3 ? ((Call) call).id : ((GroupUi) call).id;
        service.getCallManager().answer(callId, false);
        return UnitValue.INSTANCE;
    }
}
