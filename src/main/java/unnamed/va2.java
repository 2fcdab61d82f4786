/*
 * A handle on a real kotlinx Job. As a context it holds just that job, so adding it to another
 * context puts the job there; d cancels the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class va2 extends ks0 implements ib2 {
    public final Job job;

    public va2(Job job) {
        super(job);
        this.job = job;
    }

    @Override
    public final void d(CancellationException cause) {
        job.cancel(cause);
    }
}
