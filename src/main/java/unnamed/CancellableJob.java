/*
 * A running kotlinx coroutine job as something that can be stopped: cancel cancels the job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CancellableJob implements Cancellable {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    @Override
    public void cancel() {
        job.cancel(null);
    }

    /** Cancels the job with the given cause. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
