/*
 * A coroutine scope that carries an emit target: the scope a scoped block runs in, with the
 * caller's coroutine context and the target its values go to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class BoundScope implements CoroutineScope {
    public final EmitTarget target;
    public final CoroutineContext context;

    public BoundScope(EmitTarget target, CoroutineContext context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
