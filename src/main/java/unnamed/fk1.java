/*
 * The suspended state of CallEventHandler's first-match body (case 6): b0 says where it resumes
 * (its sign bit marks a resumption), a0 is what it resumed with, Z is the handler that forwarded.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class fk1 extends SuspendLambda {
    public final CallEventHandler handler;
    public int b0;
    public Object a0;
    public CallEventHandler Z;
    /** The value being tested, kept while the predicate may suspend. */
    public Object d0;

    public fk1(CallEventHandler handler, Continuation completion) {
        super(0, completion);
        this.handler = handler;
    }

    /** Goes on at the saved label with the result; the value to work on is kept in this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.a0 = result;
        b0 |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
