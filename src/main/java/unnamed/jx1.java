/*
 * Keys of job elements: D0 is the key under which a coroutine context holds its Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class jx1 {
    public static final CoroutineContext.Key D0 = Job.Key;
}
