/*
 * The suspended state of CallEventHandler's forwarding body (case 3): c0 says where it resumes
 * (its sign bit marks a resumption), a0 is what it resumed with, Z is the handler that forwarded.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class tj1 extends SuspendLambda {
    public final CallEventHandler handler;
    public int c0;
    public Object a0;
    public CallEventHandler Z;

    public tj1(CallEventHandler handler, Continuation completion) {
        super(0, completion);
        this.handler = handler;
    }

    /** Goes on at the saved label with the result; the value to work on is kept in this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.a0 = result;
        c0 |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
