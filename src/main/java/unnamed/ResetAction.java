/*
 * The task that ends the ring prompt once the user confirmed the ring of an epoch: if that epoch
 * is still the current one, the retries start again from 0 and the prompt closes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetAction extends SuspendLambda implements Screen {
    public final SessionRepository repository;
    /** The ring epoch the confirmation was for. */
    public final int epoch;

    public ResetAction(SessionRepository repository, int epoch, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.epoch = epoch;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ResetAction(repository, epoch, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (repository.epoch != epoch) {
            return Unit.INSTANCE;
        }
        repository.retryCount = 0;
        ObservableStateFlow uiState = repository.uiState;
        CallScreenState state;
        // ringPrompt (property 31) is the only one taken from the arguments: it becomes false.
        do {
            state = (CallScreenState) uiState.getValue();
        } while (!uiState.compareAndSet(state, CallScreenState.copy$default(state, false, null, false, null, null, null,
                null, null, null, null, null, 0L, false, null, null, 0L, 0L, null, null, null, null, null, null, false,
                false, null, null, null, false, false, null, Integer.MAX_VALUE, 3)));
        return Unit.INSTANCE;
    }
}
