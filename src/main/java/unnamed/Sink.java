/*
 * Receives Signals in order: a ResetSignal calls reset, a CollectSignal runs as a CollectJob in
 * scope. A concrete sink supplies what resetting does (cause is null for a plain reset).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class Sink {
    public final CoroutineScope scope;

    protected Sink(CoroutineScope scope) {
        this.scope = scope;
    }

    public abstract void reset(Throwable cause);
}
