/*
 * The serializer of a string value (kotlinx's StringSerializer) as a ValueSerializer.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer extends ValueSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(StringSerializer.INSTANCE);
    }
}
