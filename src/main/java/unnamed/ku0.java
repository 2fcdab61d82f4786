/*
 * Coroutine builders: P launches a two-argument suspend lambda (scope, continuation) in a scope
 * and returns its job; c makes a scope over a context. z caches the delete icon.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ku0 {
    /** The "Filled.DeleteOutline" icon once the settings screen has built it. */
    public static d42 z;

    /** mask bit 1 leaves context to its default, bit 2 start; null arguments are defaults too. */
    public static j74 P(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Screen block, int mask) {
        return new j74(CoroutineBuilders.launch(scope, (mask & 1) != 0 ? null : context,
                (mask & 2) != 0 ? null : start, block, mask));
    }

    /** Like CoroutineScope(context): a Job is added when the context has none. */
    public static fr0 c(CoroutineContext context) {
        CoroutineContext real = context instanceof ks0 ? ((ks0) context).context : context;
        return new fr0(CoroutineScopeKt.CoroutineScope(real).getCoroutineContext());
    }

    /** Like coroutineScope(block): runs block in a child scope and returns its result once its children finish. */
    public static Object r(Screen block, kotlin.coroutines.Continuation continuation) {
        return CoroutineCalls.coroutineScope(block, continuation);
    }
}
