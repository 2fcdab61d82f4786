/*
 * The suspended state of FlowWrapper's start-then-collect body (kind 0): label says where collect
 * resumes (its sign bit marks a resumption), result is what it resumed with, and owner, collector
 * and safeCollector are what must survive the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StartFrame extends SuspendLambda {
    public final FlowWrapper wrapper;
    public int label;
    public Object result;
    public FlowWrapper owner;
    public DataCollector collector;
    public ContinuationFrame safeCollector;

    public StartFrame(FlowWrapper wrapper, Continuation completion) {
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
