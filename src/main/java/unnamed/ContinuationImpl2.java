/*
 * Keeps the label, input and saved locals of a suspending step that SuspendSteps.resume runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContextualJob {
    public int label;
    public Object input;
    public Action result;
    public ProcessingState state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label marks this call as a resumption before re-entering
        // SuspendSteps.resume with this object.
        this.label |= Integer.MIN_VALUE;
        return SuspendSteps.resume(null, 0L, null, this);
    }

    public ContinuationImpl2(Continuation continuation) {
        super(continuation);
    }
}
