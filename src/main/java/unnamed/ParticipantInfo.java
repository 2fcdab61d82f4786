/*
 * One entry of a "participants" list from the server: "user", "state" (status), the device that
 * joined ("by_device_id"), the mid of the audio the media server sends of them ("mid"), and the
 * optional flags "muted", "speaking" and "camera" (video).
 */
package unnamed;

public final class ParticipantInfo {
    public static final Companion Companion = new Companion();

    public final UserInfo user;
    public final String status;
    public final String deviceId;
    public final boolean muted;
    public final boolean speaking;
    public final boolean video;
    public final String mid;

    public ParticipantInfo(UserInfo user, String status, String deviceId, boolean muted, boolean speaking,
            boolean video, String mid) {
        this.user = user;
        this.status = status;
        this.deviceId = deviceId;
        this.muted = muted;
        this.speaking = speaking;
        this.video = video;
        this.mid = mid;
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            return decoder -> {
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                UserInfo user = (UserInfo) JsonElementDecoder.value(object, "user", UserInfo.Companion.serializer());
                if (user == null) {
                    throw new IllegalArgumentException("Field 'user' is required");
                }
                return new ParticipantInfo(user, JsonElementDecoder.string(object, "state", true),
                        JsonElementDecoder.string(object, "by_device_id", false),
                        JsonElementDecoder.bool(object, "muted", false),
                        JsonElementDecoder.bool(object, "speaking", false),
                        JsonElementDecoder.bool(object, "camera", false),
                        JsonElementDecoder.string(object, "mid", false));
            };
        }
    }
}
