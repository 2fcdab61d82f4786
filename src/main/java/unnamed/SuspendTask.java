/*
 * A task whose work is one suspending block; run runs it and, when the block suspended, finishes
 * once its SuspendingContinuation frame is resumed with the block's result.
 */
package unnamed;

import kotlin.ResultKt;

public final class SuspendTask {
    /** The work: invoked with the continuation to resume, it returns its result or COROUTINE_SUSPENDED. */
    public final Action block;

    public SuspendTask(Action block) {
        this.block = block;
    }

    /**
     * Returns the block's result, or COROUTINE_SUSPENDED when the block suspended; the frame's top
     * flag bit marks a call that resumes that frame.
     */
    public static Object run(SuspendTask task, ContextualJob continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(task, continuation);
        }
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.flags = 1;
                // COROUTINE_SUSPENDED goes back as it is; the frame finishes the call when resumed.
                return frame.owner.block.invoke(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
