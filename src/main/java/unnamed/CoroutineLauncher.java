/*
 * Launching a two-argument suspend lambda in a scope under another name: launch is
 * CoroutineBuilders.launch, and its job comes back as a Job2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    /** mask bit 1 leaves context to its default, bit 2 start; null arguments are defaults too. */
    public static Job2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Screen block, int mask) {
        return new Job2(CoroutineBuilders.launch(scope, (mask & 1) != 0 ? null : context,
                (mask & 2) != 0 ? null : start, block, mask));
    }
}
