/*
 * A continuation frame: invokeSuspend saves the resumed result in input, marks flags, and passes
 * itself back to AwaitUtil.awaitResult to resume the suspended call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContextualJob {
    public Object input;
    public int flags;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the high bit before re-entering the suspending call.
        this.flags |= -2147483648;
        return AwaitUtil.awaitResult(null, this);
    }
}
