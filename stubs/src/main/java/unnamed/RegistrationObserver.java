/*
 * Stand-in for the lifecycle observer that the AndroidX activity result registry adds for a key:
 * once started the key's callback is live (and gets any answer that waited), once stopped it is
 * not, and on destroy the key is unregistered.
 */
package unnamed;

import android.app.Instrumentation;

public final class RegistrationObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Action callback;
    public final ResultContract contract;

    public RegistrationObserver(ResultRegistry registry, String key, Action callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Provider2 source, LifecycleEvent event) {
        switch (event) {
            case ON_START: {
                registry.callbacks.put(key, callback);
                registry.contracts.put(key, contract);
                if (registry.parsedPendingResults.containsKey(key)) {
                    callback.invoke(registry.parsedPendingResults.remove(key));
                }
                Instrumentation.ActivityResult pending = registry.pendingResults.remove(key);
                if (pending != null) {
                    callback.invoke(contract.parseResult(pending.getResultCode(), pending.getResultData()));
                }
                break;
            }
            case ON_STOP:
                registry.callbacks.remove(key);
                registry.contracts.remove(key);
                break;
            case ON_DESTROY:
                registry.unregister(key);
                break;
            default:
                break;
        }
    }
}
