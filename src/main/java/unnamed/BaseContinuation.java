/*
 * Base of the hand-written continuation frames (kotlin's BaseContinuationImpl, which it extends):
 * resuming runs invokeSuspend and passes its outcome on to the completion; release runs once the
 * frame is done.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class BaseContinuation extends BaseContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Drops what the frame holds once it has finished; a frame holding nothing does nothing. */
    public void release() {
    }

    @Override
    protected final void releaseIntercepted() {
        release();
    }
}
