/*
 * A decoder that serializers read from; decodeJsonElement gives the JSON value being decoded.
 */
package unnamed;

public interface JsonValueDecoder {
    JsonValue decodeJsonElement();
}
