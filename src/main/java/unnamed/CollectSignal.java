/*
 * A Signal whose work a Sink runs in its scope: collect is a suspend function (it takes the
 * continuation) that does the collecting.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CollectSignal extends Signal {
    public abstract Object collect(Continuation continuation);
}
