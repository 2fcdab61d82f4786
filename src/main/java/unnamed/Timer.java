/*
 * Delivers ticks to the entries waiting on it, one per TimerKind (Lookup.find reads them); tick
 * handling runs as TickJobs in scope. A concrete timer supplies the scope.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class Timer {
    public final Map<TimerKind, Pending> pending = new EnumMap<>(TimerKind.class);

    public abstract CoroutineScope scope();
}
