/*
 * The suspended state of CallEventHandler's on-each body (case 7): a0 says where it resumes (its
 * sign bit marks a resumption), Z is what it resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class lk1 extends SuspendLambda {
    public final CallEventHandler handler;
    public int a0;
    public Object Z;
    /** The value to pass on and the collector it goes to, kept while the action may suspend. */
    public Object c0;
    public RawFlowCollector d0;

    public lk1(CallEventHandler handler, Continuation completion) {
        super(0, completion);
        this.handler = handler;
    }

    /** Goes on at the saved label with the result; the value to work on is kept in this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.Z = result;
        a0 |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
