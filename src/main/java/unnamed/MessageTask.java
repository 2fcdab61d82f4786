/*
 * Suspend blocks the push message service runs, by kind. Kind 1 reads the stored signed-in session
 * (null when signed out); kind 2 records that the push token changed, so push registration runs
 * again for the signed-in account.
 */
package unnamed;

import android.app.Service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rs.belsania.dozvon.DozvonApplication;

public final class MessageTask extends SuspendLambda implements Screen, Action {
    public final Service service;
    public final byte kind;

    public MessageTask(Service service, Continuation completion, byte kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    /** As a block with a receiver (the scope), which is not used. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke(continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return new MessageTask(service, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.check(result);
        SessionRepository repository = ((DozvonApplication) service.getApplication()).getSessionRepository();
        switch (kind) {
            case 1:
                return repository.sessionStore.loadSession();
            case 2: {
                Integer version = (Integer) repository.pushTokenVersion.getValue();
                repository.pushTokenVersion.setValue(version + 1);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown message task kind " + kind);
        }
    }
}
