/*
 * Reads a push message's data (every value a string) as a Command: its "call_id" must be a UUID,
 * which is kept in canonical lower-case form. Anything else gives null.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

public final class CommandParser {
    private CommandParser() {
    }

    public static Command parse(Map data) {
        Object raw = data.get("call_id");
        if (!(raw instanceof String) || ((String) raw).isBlank()) {
            return null;
        }
        try {
            return new Command(UUID.fromString(((String) raw).trim()).toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
