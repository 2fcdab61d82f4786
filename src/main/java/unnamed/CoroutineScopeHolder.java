/*
 * A coroutine scope that work is launched in (a call's own scope, a service's scope): a ts0 under
 * the name these callers use; it adds nothing.
 */
package unnamed;

public interface CoroutineScopeHolder extends ts0 {
}
