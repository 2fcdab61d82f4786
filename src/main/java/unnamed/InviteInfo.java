/*
 * The user's invites as the server lists them: how many they may make (limit, null when there is
 * no limit), how many are left (null when unknown) and the invites (Invite) themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class InviteInfo {
    public final Integer limit;
    public final Integer remaining;
    public final List invites;

    public InviteInfo(Integer limit, Integer remaining, List invites) {
        this.limit = limit;
        this.remaining = remaining;
        this.invites = invites;
    }

    /** Reads the reply of GET /api/v1/invites: {"limit", "remaining", "invites": [invite, ...]}. */
    public static KSerializer<InviteInfo> serializer() {
        return new ResponseSerializer<>("InviteInfo", o -> {
            List<Invite> invites = new ArrayList<>();
            if (o.get("invites") instanceof JsonArray array) {
                for (JsonElement element : array) {
                    invites.add(Invite.read(JsonElementKt.getJsonObject(element)));
                }
            }
            return new InviteInfo(number(o, "limit"), number(o, "remaining"), invites);
        });
    }

    private static Integer number(JsonObject o, String name) {
        return o.get(name) instanceof JsonPrimitive value ? JsonElementKt.getIntOrNull(value) : null;
    }
}
