/*
 * Adds a listener whose calls run through an executor, and removes a listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, RegistryListener listener);

    void removeListener(RegistryListener listener);
}
