/*
 * A coroutine context under the name some helpers use; it adds nothing to Context2.
 */
package unnamed;

public interface ContextElements extends Context2 {
}
