/*
 * One entry of a "refused" list: the user ("user_id") who would not join and why ("reason", e.g.
 * "declined" or "busy").
 */
package unnamed;

public final class RefusedEntry {
    public static final Companion Companion = new Companion();

    public final String userId;
    public final String reason;

    public RefusedEntry(String userId, String reason) {
        this.userId = userId;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "RefusedEntry(userId=" + userId + ", reason=" + reason + ")";
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            return decoder -> {
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                return new RefusedEntry(JsonElementDecoder.string(object, "user_id", true),
                        JsonElementDecoder.string(object, "reason", false));
            };
        }
    }
}
