/*
 * An invite link the user made: its id (the code), status ("active", "used", "expired" or
 * "revoked"), when it was made (ISO-8601 instant) and who used it (null while unused).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

public final class Invite {
    public final String id;
    public final String status;
    public final String createdAt;
    public final UserProfile usedBy;

    public Invite(String id, String status, String createdAt, UserProfile usedBy) {
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.usedBy = usedBy;
    }

    /** Reads an invite as the server's invites API gives one (used_by: id, name, username, photo). */
    public static KSerializer<Invite> serializer() {
        return new ResponseSerializer<>("Invite", Invite::read);
    }

    static Invite read(JsonObject o) {
        UserProfile usedBy = null;
        if (o.get("used_by") instanceof JsonObject user) {
            usedBy = new UserProfile(ResponseSerializer.text(user, "id"), ResponseSerializer.text(user, "name"),
                    ResponseSerializer.text(user, "username"), ResponseSerializer.text(user, "photo"), null);
        }
        return new Invite(ResponseSerializer.text(o, "id"), ResponseSerializer.text(o, "status"),
                ResponseSerializer.text(o, "created_at"), usedBy);
    }
}
