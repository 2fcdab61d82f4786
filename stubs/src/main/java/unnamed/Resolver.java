/*
 * Stand-in for a dependency container: resolve gives each scope one instance of each class, made
 * with the class's no-argument constructor on first request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Resolver {
    private final Map<ScopeKey, Map<Class<?>, Object>> scopes = new HashMap<>();

    public synchronized Object resolve(ScopeKey scope, Class<?> type) {
        Map<Class<?>, Object> instances = scopes.computeIfAbsent(scope, key -> new HashMap<>());
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
