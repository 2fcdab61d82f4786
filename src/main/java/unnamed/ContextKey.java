/*
 * The key that an element of a coroutine context is found under (kotlin's CoroutineContext.Key).
 */
package unnamed;

public interface ContextKey {
}
