/*
 * Stand-in for CameraX's pruning-queue select block run when the running item job completes: it
 * clears the job holder so the next item can start.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class JobCompletionTask extends SuspendLambda implements Screen {
    public final ObjectBox jobRef;
    public final byte kind;

    public JobCompletionTask(ObjectBox jobRef, Continuation completion, byte kind) {
        super(2, completion);
        this.jobRef = jobRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return new JobCompletionTask(jobRef, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        jobRef.value = null;
        return UnitValue.INSTANCE;
    }
}
