/*
 * Something that emits one value on behalf of a flow (a hand-written suspending emit): Unit, or
 * the suspend marker and a later resume of the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueEmitter {
    Object emitValue(Continuation continuation, Object value);
}
