/*
 * A generated serializer (GeneratedSerializer) whose element serializers go by the name
 * DeserializationStrategy, so it can itself serve as an element of another structure.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.c;

public interface KSerializer extends GeneratedSerializer, DeserializationStrategy {
    @Override
    DeserializationStrategy[] childSerializers();

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new c(encoder), value);
    }
}
