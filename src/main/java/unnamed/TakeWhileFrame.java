/*
 * The suspended state of CallEventHandler's take-while body (case 5): label says where it resumes
 * (its sign bit marks a resumption), result is what it resumed with, owner is the handler that forwarded.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TakeWhileFrame extends SuspendLambda {
    public final CallEventHandler handler;
    public int label;
    public Object result;
    public CallEventHandler owner;
    /** The value being tested, kept while the predicate may suspend. */
    public Object savedValue;

    public TakeWhileFrame(CallEventHandler handler, Continuation completion) {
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
