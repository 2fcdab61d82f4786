/*
 * Adapts a ScheduledFuture to Disposable. dispose cancels it with mayInterruptIfRunning false, so
 * a run already under way is allowed to finish.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements Disposable {
    public final ScheduledFuture future;

    public FutureDisposable(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
