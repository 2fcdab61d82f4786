/*
 * Formats one refused entry for the log as "name:reason", the name taken from names (user id to
 * display name) or, when unknown, the first 8 characters of the user id. Only kind 0 exists.
 */
package unnamed;

import java.util.Map;
import kotlin.text.StringsKt;

public final class NameLookup implements Action {
    public final Map names;
    public final byte kind;

    public NameLookup(Map names, byte kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        RefusedEntry entry = (RefusedEntry) item;
        Object name = names.get(entry.userId);
        return (name != null ? name : StringsKt.take(entry.userId, 8)) + ":" + entry.reason;
    }
}
