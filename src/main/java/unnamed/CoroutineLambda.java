/*
 * A suspend lambda that makes fresh copies of itself: create builds a new instance with the same
 * captured values that finishes into completion (value is the lambda's first argument), and invoke
 * then runs that copy's invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Continuation create(Continuation completion, Object value);
}
