/*
 * A coroutine scope (kotlinx CoroutineScope); l reads its context as the app's context wrapper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ts0 extends CoroutineScope {
    default ks0 l() {
        return new ks0(getCoroutineContext());
    }

    default kotlin.coroutines.CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
