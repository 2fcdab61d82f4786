/*
 * Serializer of a list: decodes a JSON array element by element with the element serializer.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDeserializer implements JsonValueDeserializer {
    public final JsonValueDeserializer element;

    public ListDeserializer(JsonValueDeserializer element) {
        this.element = element;
    }

    @Override
    public Object deserialize(JsonValueDecoder decoder) {
        // Decodes the whole value as one tree first, so anything but an array fails here before
        // any element is decoded.
        JsonValue value = decoder.decodeJsonElement();
        if (!(value instanceof JsonArrayValue)) {
            throw new IllegalArgumentException("Expected a JSON array, got " + value);
        }
        ArrayList result = new ArrayList<>();
        for (Object item : ((JsonArrayValue) value).elements) {
            // Each element gets its own decoder, so the element serializer sees only that element;
            // a failing element aborts the whole list, and an empty array yields an empty list.
            result.add(element.deserialize(new JsonElementDecoder((JsonValue) item)));
        }
        return result;
    }
}
