/*
 * An entry waiting on a Timer for one TimerKind. onTick is a suspend function (it takes the
 * continuation) that handles a tick at timeMillis; target is the callback for that time.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Pending {
    public abstract Object onTick(long timeMillis, Object target, Continuation continuation);
}
