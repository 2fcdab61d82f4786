/*
 * Helpers on kotlinx jobs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class JobUtils {
    /** Waits for job to finish: Unit at once, or the suspend marker and a later resume. */
    public static Object join(Job job, Continuation continuation) {
        return job.join(continuation);
    }
}
