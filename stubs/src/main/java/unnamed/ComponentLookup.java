/*
 * Stand-in for the Firebase component container: the components by their class.
 */
package unnamed;

import java.util.Map;

public final class ComponentLookup {
    public final Map<Class<?>, Object> components;

    public ComponentLookup(Map<Class<?>, Object> components) {
        this.components = components;
    }

    /** The component of that class, or null when there is none. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
