/*
 * The job of a coroutine that CoroutineLauncher launched: a j74 that can also be asked whether it
 * is still active and cancelled as a TaskHandle.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class Job2 extends j74 implements TaskHandle {
    public Job2(Job job) {
        super(job);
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
