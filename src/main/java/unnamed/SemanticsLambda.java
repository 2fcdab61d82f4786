/*
 * Semantics properties of the call UI, picked by kind: 1 describes the second call's chip with its
 * text and marks it disabled while the call is incoming. It fills a map of semantics properties.
 */
package unnamed;

import java.util.Map;

public final class SemanticsLambda implements ValueFunction {
    public final byte kind;
    public final String description;
    public final boolean disabled;

    public SemanticsLambda(byte kind, String description, boolean disabled) {
        this.kind = kind;
        this.description = description;
        this.disabled = disabled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown semantics kind " + kind);
        }
        Map<String, Object> config = (Map<String, Object>) properties;
        config.put("contentDescription", description);
        config.put("role", "Button");
        if (disabled) {
            config.put("disabled", kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
