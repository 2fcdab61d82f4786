/*
 * Stand-in for the AndroidX lifecycle coroutine scope: a scope on the main thread whose job is
 * cancelled when its owner is destroyed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.WeakHashMap;

public final class LifecycleScopes {
    private static final WeakHashMap<Provider2, CoroutineScope> scopes = new WeakHashMap<>();

    public static CoroutineScope get(Provider2 owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            owner.getConfig().apply((LifecycleEventObserver) (source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            scopes.put(owner, created);
            scope = created;
        }
        return scope;
    }
}
