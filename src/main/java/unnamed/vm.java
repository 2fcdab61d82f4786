/*
 * Serializer of a list: decodes a JSON array element by element with the element serializer.
 */
package unnamed;

import java.util.ArrayList;

public final class vm implements md2 {
    public final md2 element;

    public vm(md2 element) {
        this.element = element;
    }

    @Override
    public Object b(bw0 decoder) {
        JsonValue value = decoder.decodeJsonElement();
        if (!(value instanceof JsonArrayValue)) {
            throw new IllegalArgumentException("Expected a JSON array, got " + value);
        }
        ArrayList result = new ArrayList<>();
        for (Object item : ((JsonArrayValue) value).elements) {
            result.add(element.b(new JsonElementDecoder((JsonValue) item)));
        }
        return result;
    }
}
