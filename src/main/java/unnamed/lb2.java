/*
 * A JSON format: a decodes a value from a parsed JSON element with the given serializer.
 */
package unnamed;

public final class lb2 {
    public final Object a(md2 deserializer, ac2 element) {
        return deserializer.b(new JsonElementDecoder(element));
    }
}
