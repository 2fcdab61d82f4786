/*
 * A JSON array; elements holds its values (JsonValue) in order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class JsonArrayValue extends JsonValue {
    public final List elements;

    public JsonArrayValue(List content) {
        // The given list is wrapped, not copied, so later changes made through the caller's own
        // reference still show in elements.
        this.elements = Collections.unmodifiableList(content);
    }

    @Override
    public boolean equals(Object other) {
        // Two arrays are equal when their elements are equal in the same order.
        return other instanceof JsonArrayValue && elements.equals(((JsonArrayValue) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        // Commas go between elements with no spaces, and each element prints its own text, for
        // example [1,"a"]; an empty list gives [].
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(elements.get(i));
        }
        return builder.append(']').toString();
    }
}
