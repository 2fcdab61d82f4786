/*
 * The suspended state of FlowWrapper's catch body (kind 1): label says where collect resumes (its
 * sign bit marks a resumption), result is what it resumed with, owner and collector survive the
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CatchFrame extends SuspendLambda {
    public final FlowWrapper wrapper;
    public int label;
    public Object result;
    public FlowWrapper owner;
    public DataCollector collector;

    public CatchFrame(FlowWrapper wrapper, Continuation completion) {
        super(0, completion);
        this.wrapper = wrapper;
    }

    /** Resumes collect at the saved label with the result. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return wrapper.collect(collector != null ? collector : DataCollector.NONE, this);
    }
}
