/*
 * The suspended state of CallEventHandler's on-each body (case 7): label says where it resumes (its
 * sign bit marks a resumption), result is what it resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OnEachFrame extends SuspendLambda {
    public final CallEventHandler handler;
    public int label;
    public Object result;
    /** The value to pass on and the collector it goes to, kept while the action may suspend. */
    public Object savedValue;
    public RawFlowCollector collector;

    public OnEachFrame(CallEventHandler handler, Continuation completion) {
        super(0, completion);
        this.handler = handler;
    }

    /** Goes on at the saved label with the result; the value to work on is kept in this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
