/*
 * Stand-in for the Compose SaveableStateHolder: the registries of the children shown now, by key,
 * and the saved states of children not shown.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StateRegistryHolder {
    public final ObjectMap registries = new ObjectMap();
    public final Map<Object, Object> pendingStates = new HashMap<>();
}
