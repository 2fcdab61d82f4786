/*
 * Stand-in for the AndroidX lifecycle coroutine scope: a scope tied to a lifecycle. Added as the
 * lifecycle's observer, it cancels its coroutines and stops observing once the lifecycle is
 * destroyed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ScopedObserver implements LifecycleEventObserver {
    public final Config2 lifecycle;
    public final CoroutineContext coroutineContext;

    public ScopedObserver(Config2 lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void onStateChanged(Provider2 source, LifecycleEvent event) {
        if (lifecycle.currentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.unregister(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
