/*
 * Reads one kind of the server's JSON replies: the reply must be a JSON object, which read turns
 * into the value. The app only reads these replies, so writing one is not supported.
 */
package unnamed;

import java.util.function.Function;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ResponseSerializer<T> implements KSerializer<T> {
    public final String name;
    public final Function<JsonObject, T> read;

    public ResponseSerializer(String name, Function<JsonObject, T> read) {
        this.name = name;
        this.read = read;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public T deserialize(Decoder decoder) {
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        return read.apply(JsonElementKt.getJsonObject(element));
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        throw new UnsupportedOperationException(name + " is only read from the server");
    }

    /** A member's text, or null when it is missing, JSON null or not a primitive. */
    public static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    /** A member as a boolean; fallback when it is missing or not true/false. */
    public static boolean bool(JsonObject object, String name, boolean fallback) {
        JsonElement value = object.get(name);
        Boolean flag = value instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) value) : null;
        return flag != null ? flag : fallback;
    }
}
