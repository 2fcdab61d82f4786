/*
 * A coroutine context: a set of elements, each under its own key (kotlin's CoroutineContext).
 */
package unnamed;

public interface Context2 {
    /** The element under the key, or null when this context has none. */
    ContextElement get(ContextKey key);
}
