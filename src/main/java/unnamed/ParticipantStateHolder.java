/*
 * Holds the currently active participant request in a state object and renders it through the
 * store. collect wraps an incoming request and runs its work under a MutatorLock. Content reads
 * the state each time it runs and hands any active request to the store's render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ParticipantStateHolder implements RequestHandler {
    public final SelectionHandleModel store;
    public final MutatorLock lock;
    public final SnapshotState<Object> state;

    public ParticipantStateHolder(SelectionHandleModel selectionHandleModel) {
        this.store = selectionHandleModel;
        this.lock = new MutatorLock();
        this.state = StateFactory.newState(null);
    }

    @Override
    public final Object collect(PendingRequest pendingRequest, Continuation continuation) {
        // The request is wrapped before the locked block is built, and the block receives both
        // this holder and the wrapper.
        ActiveRequest activeRequest = new ActiveRequest(pendingRequest);
        SuspendBlock suspendBlock = new SuspendBlock(this, activeRequest, null, (byte) 3);
        Object r = CoroutineCalls.coroutineScope(new MutateBlock(Query.Default, this.lock, suspendBlock, null, (byte) 1), continuation);
        // The suspension marker is passed straight up; on completion Unit.INSTANCE is returned instead of
        // the block's own result.
        if (r == SuspendState.COROUTINE_SUSPENDED) {
            return r;
        }
        return Unit.INSTANCE;
    }

    public final void Content(ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        int changed = (composer.changedInstance(this) ? 32 : 16) | i;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ActiveRequest activeRequest = (ActiveRequest) this.state.getValue();
            // A null state means no request is active, so nothing is drawn.
            if (activeRequest != null) {
                this.store.render(activeRequest, activeRequest.request, actionCallback, composer, 384);
            } else {
                RestartScope t = composer.endRestartGroup();
                if (t == null) {
                    return;
                }
                // A restart lambda is registered only when a restart scope exists, and the early
                // return skips the second registration below.
                t.updater = new RestartLambda(this, actionCallback, i, (byte) 0);
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t2 = composer.endRestartGroup();
        if (t2 == null) {
            return;
        }
        t2.updater = new RestartLambda(this, actionCallback, i, (byte) 1);
    }
}
