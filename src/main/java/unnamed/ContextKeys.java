/*
 * Keys of coroutine context elements: INTERCEPTOR is kotlin's ContinuationInterceptor.Key.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}
