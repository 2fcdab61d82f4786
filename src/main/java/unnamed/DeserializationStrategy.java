/*
 * A kotlinx serializer (kotlinx's KSerializer) whose serialize writes to the encoder under its
 * compiled name c; kotlinx's serialize(Encoder, value) hands over to it.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.c;

public interface DeserializationStrategy extends kotlinx.serialization.KSerializer<Object> {
    void serialize(c encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new c(encoder), value);
    }
}
