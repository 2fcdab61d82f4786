/*
 * The key of a context element that is also found under a base key (kotlin's
 * AbstractCoroutineContextKey, which it extends): an element under baseKey matches when safeCast
 * gives it back (non-null).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;

public final class SubtypeKey extends AbstractCoroutineContextKey {
    public final CoroutineContext.Key baseKey;
    public final TextStyleKey safeCast;

    public SubtypeKey(CoroutineContext.Key baseKey, TextStyleKey safeCast) {
        super(baseKey, safeCast);
        this.baseKey = baseKey;
        this.safeCast = safeCast;
    }
}
