/*
 * Launches a suspend block (scope, continuation) in a TaskScope: CoroutineBuilders.launch under
 * the name some bodies use (bit 1 of mask defaults context, bit 2 start).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Job launch(TaskScope scope, CoroutineContext context, CoroutineStart start, Screen block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }
}
