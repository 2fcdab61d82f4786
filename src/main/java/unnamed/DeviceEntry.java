/*
 * A device of a call member that wants the frame key: "device_id" and its base64 HPKE public key
 * ("public_key"), which the key is wrapped for.
 */
package unnamed;

public final class DeviceEntry {
    public static final Companion Companion = new Companion();

    public final String deviceId;
    public final String publicKey;

    public DeviceEntry(String deviceId, String publicKey) {
        this.deviceId = deviceId;
        this.publicKey = publicKey;
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            return decoder -> {
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                return new DeviceEntry(JsonElementDecoder.string(object, "device_id", true),
                        JsonElementDecoder.string(object, "public_key", true));
            };
        }
    }
}
