/*
 * A JSON format: decodeFromJsonValue decodes a value from a parsed JSON element with the given serializer.
 */
package unnamed;

public final class JsonValueFormat {
    public final Object decodeFromJsonValue(JsonValueDeserializer deserializer, JsonValue element) {
        return deserializer.deserialize(new JsonElementDecoder(element));
    }
}
