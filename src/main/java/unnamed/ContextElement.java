/*
 * One element of a coroutine context; it is itself a context that holds only itself.
 */
package unnamed;

public interface ContextElement extends Context2 {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }
}
