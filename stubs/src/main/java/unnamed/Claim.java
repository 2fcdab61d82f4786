/*
 * Stand-in for Compose foundation's MutatorMutex.Mutator: who holds (or waits for) a Guard, with
 * the job of the coroutine that claimed it, so a claim that is displaced can be cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class Claim {
    public final Owner owner;
    public final Job job;

    public Claim(Owner owner, Job job) {
        this.owner = owner;
        this.job = job;
    }

    /** Cancels the claiming coroutine: a newer claim has taken its place. */
    public void cancel() {
        job.cancel(new CancellationException("Mutation interrupted"));
    }
}
