/*
 * The suspended state of FlowWrapper's collect-until-abort body (kind 3): label says where collect
 * resumes (its sign bit marks a resumption), result is what it resumed with, and forwarding is the
 * collector whose abort ends the collection normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AbortFrame extends SuspendLambda {
    public final FlowWrapper wrapper;
    public int label;
    public Object result;
    public ForwardingCollector forwarding;

    public AbortFrame(FlowWrapper wrapper, Continuation completion) {
        super(0, completion);
        this.wrapper = wrapper;
    }

    /** Resumes collect at the saved label with the result; that branch needs no collector. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return wrapper.collect(DataCollector.NONE, this);
    }
}
