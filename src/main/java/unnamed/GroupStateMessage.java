/*
 * A "group_state" message: the call's status ("ended" when it is over, with a reason), its title
 * when the server sends one, and every participant including this user.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class GroupStateMessage {
    public static final Companion Companion = new Companion();

    public final String status;
    public final String reason;
    public final String title;
    public final List participants;

    public GroupStateMessage(String status, String reason, String title, List participants) {
        this.status = status;
        this.reason = reason;
        this.title = title;
        this.participants = participants;
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            return decoder -> {
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                List participants = (List) JsonElementDecoder.value(object, "participants",
                        new ListDeserializer(ParticipantInfo.Companion.serializer()));
                return new GroupStateMessage(JsonElementDecoder.string(object, "status", false),
                        JsonElementDecoder.string(object, "reason", false),
                        JsonElementDecoder.string(object, "title", false), participants != null ? participants : CollectionsKt.emptyList());
            };
        }
    }
}
