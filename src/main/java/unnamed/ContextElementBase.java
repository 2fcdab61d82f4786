/*
 * Base of a coroutine context element stored under a fixed key (kotlin's
 * AbstractCoroutineContextElement, which it extends); key is that key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public final CoroutineContext.Key key;

    public ContextElementBase(CoroutineContext.Key key) {
        super(key);
        this.key = key;
    }
}
