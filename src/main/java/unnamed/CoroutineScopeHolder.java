/*
 * A coroutine scope that work is launched in (a call's own scope, a service's scope): a kotlinx
 * CoroutineScope under the name these callers use; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeHolder extends CoroutineScope {
}
