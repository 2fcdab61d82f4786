/*
 * The job of a coroutine that CoroutineLauncher launched, held as a TaskHandle: whether it is still
 * active, and cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class Job2 implements TaskHandle {
    public final Job job;

    public Job2(Job job) {
        this.job = job;
    }

    @Override
    public final boolean isActive() {
        return job.isActive();
    }

    @Override
    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
