/*
 * A new supervisor job that is a child of parent (or a root job for a null parent): cancelling it
 * cancels the coroutines launched under it, while a failing child does not cancel its siblings.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class bb4 extends j74 {
    public bb4(va2 parent) {
        super(SupervisorKt.SupervisorJob(parent != null ? parent.job : (Job) null));
    }
}
