/*
 * Fills a node's semantics configuration (a map of property name to value), picked by kind. 1:
 * the label is the content description, which a text field shows as its label.
 */
package unnamed;

import java.util.Map;

public final class LabelAction implements Action {
    public final String label;
    public final byte kind;

    public LabelAction(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((Map<String, Object>) config).put("contentDescription", label);
        return UnitValue.INSTANCE;
    }
}
