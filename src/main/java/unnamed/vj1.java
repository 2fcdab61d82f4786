/*
 * The suspended state of CallEventHandler's skip-first body (case 4): b0 says where it resumes
 * (its sign bit marks a resumption), Z is what it resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class vj1 extends SuspendLambda {
    public final CallEventHandler handler;
    public int b0;
    public Object Z;

    public vj1(CallEventHandler handler, Continuation completion) {
        super(0, completion);
        this.handler = handler;
    }

    /** Goes on at the saved label with the result; the value to work on is kept in this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.Z = result;
        b0 |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
