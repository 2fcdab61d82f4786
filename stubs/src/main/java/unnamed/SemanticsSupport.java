/*
 * Stand-in for the Compose semantics modifier: the properties block runs at once on a map of
 * semantics properties, and the element keeps the map (and whether descendants merge into it).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsSupport {
    private SemanticsSupport() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, ValueFunction properties) {
        LinkedHashMap<String, Object> config = new LinkedHashMap<>();
        properties.invoke(config);
        return LayoutElement.append(modifier, "semantics", mergeDescendants, config);
    }
}
