/*
 * A JSON format: a decodes a value from a parsed JSON element with the given serializer.
 */
package unnamed;

public final class lb2 {
    public final Object a(md2 deserializer, JsonValue element) {
        return deserializer.b(new JsonElementDecoder(element));
    }
}
