/*
 * Formats a map entry for the log as "key=value", the key (a user id) cut to its first 8
 * characters. Only kind 2 exists.
 */
package unnamed;

import java.util.Map;
import kotlin.text.StringsKt;

public final class EntryFormatter implements Action {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        return StringsKt.take(String.valueOf(entry.getKey()), 8) + "=" + entry.getValue();
    }
}
