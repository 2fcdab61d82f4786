/*
 * Stand-in for a navigation component's description: its primary and secondary labels and its
 * attribute values by key (see AttributeKeys).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentInfo {
    public Object primaryLabel;
    public Object secondaryLabel;
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
}
