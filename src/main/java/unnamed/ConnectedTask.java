/*
 * A job of SessionRepository that waits until the signed-in session is set up and in use (uiState's
 * active flag), then runs its action (a suspend function of its continuation) once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectedTask extends SuspendLambda implements Screen {
    public final SessionRepository repository;
    public final Action job;
    /** 0 at the start, 1 while waiting for the session, 2 while the job runs. */
    public int label;

    public ConnectedTask(SessionRepository repository, Action job, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.job = job;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ConnectedTask(repository, job, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Function2 isActive = (state, continuation) -> ((CallScreenState) state).active;
            result = FlowKt.first(repository.uiState, isActive, this);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (label == 1) {
            label = 2;
            result = job.invoke(this);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
