/*
 * A serializer; deserialize decodes a value from a decoder.
 */
package unnamed;

public interface JsonValueDeserializer {
    Object deserialize(JsonValueDecoder decoder);
}
