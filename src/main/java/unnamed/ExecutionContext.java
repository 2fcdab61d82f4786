/*
 * The coroutine context a holder's resolve jobs run in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
