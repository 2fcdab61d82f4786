/*
 * Reads a push message's data as a CallInvite: a UUID "call_id" (as CommandParser reads it), a
 * non-blank "recipient_id" and a numeric "sent_at" (epoch ms). Anything else gives null.
 */
package unnamed;

import java.util.Map;

public final class CallParser {
    private CallParser() {
    }

    public static CallInvite parse(Map data) {
        Command command = CommandParser.parse(data);
        Object recipient = data.get("recipient_id");
        Object sentAt = data.get("sent_at");
        if (command == null || !(recipient instanceof String) || ((String) recipient).isBlank() || !(sentAt instanceof String)) {
            return null;
        }
        try {
            return new CallInvite(command.callId, ((String) recipient).trim(), Long.parseLong(((String) sentAt).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
