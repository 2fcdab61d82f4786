/*
 * Stand-in for kotlinx CancellableContinuationImpl: a result delivered before getResult is
 * returned by it; otherwise getResult returns the suspend marker and the delegate is resumed
 * later. cancel runs the cancellation handler and resumes with the cause as a failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CancellableCall {
    private static final Object NONE = new Object();
    public final int resumeMode;
    public final Continuation delegate;
    private Object value = NONE;
    private boolean waiting;
    private boolean done;
    private Action cancelHandler;

    public CancellableCall(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public void invokeOnCancellation(Action handler) {
        cancelHandler = handler;
    }

    public synchronized void resumeWith(Object result) {
        if (done) {
            return;
        }
        done = true;
        if (waiting) {
            delegate.resumeWith(result);
        } else {
            value = result;
        }
    }

    public void cancel(Throwable cause) {
        if (done) {
            return;
        }
        if (cancelHandler != null) {
            cancelHandler.invoke(cause);
        }
        resumeWith(ResultKt.createFailure(cause));
    }

    public synchronized Object getResult() {
        if (value != NONE) {
            ResultHolder.throwOnFailure(value);
            return value;
        }
        waiting = true;
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
