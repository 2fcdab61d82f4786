/*
 * A coroutine job with real state: it runs on a kotlinx.coroutines job, as a child of its parent
 * when there is one, so cancelling the parent cancels it. Completion handlers are called with
 * the cause (null on normal completion).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

public class Job implements CoroutineJob {
    public final CompletableJob delegate;

    public Job(CoroutineJob parent) {
        delegate = JobKt.Job(parent instanceof Job ? ((Job) parent).delegate : null);
        if (parent != null && !(parent instanceof Job)) {
            parent.invokeOnCompletion(true, true, cause -> {
                delegate.cancel(cause instanceof CancellationException ? (CancellationException) cause
                        : new CancellationException("Parent job is cancelled"));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public void cancel(CancellationException cause) {
        delegate.cancel(cause);
    }

    @Override
    public CancellationException getCancellationException() {
        return delegate.getCancellationException();
    }

    /** Completes the job normally; false when it was already complete or cancelled. */
    public boolean complete() {
        return delegate.complete();
    }

    @Override
    public Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Action handler) {
        DisposableHandle handle = delegate.invokeOnCompletion(onCancelling, invokeImmediately, cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
        return handle::dispose;
    }

    /** The fast path for the job's own handler type: it says itself whether it runs on cancelling. */
    public Disposable invokeOnCompletionInternal(boolean invokeImmediately, CompletionHandler handler) {
        DisposableHandle handle = delegate.invokeOnCompletion(handler.isOnCancelling(), invokeImmediately, cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
        return handle::dispose;
    }
}
