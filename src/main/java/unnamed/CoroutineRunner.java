/*
 * Runs a two-argument suspend lambda (scope, continuation) from a state machine: runScoped in a
 * child scope that waits for everything it starts (coroutineScope), runWithContext on another
 * context such as a dispatcher (withContext).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object runScoped(Screen block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) (Function2<Object, Object, Object>) block::invoke, continuation);
    }

    public static Object runWithContext(CoroutineContext context, Screen block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) (Function2<Object, Object, Object>) block::invoke, continuation);
    }
}
