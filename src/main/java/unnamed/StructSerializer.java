/*
 * A generated serializer (GeneratedSerializer) whose element serializers, descriptor and
 * decoder go by the names ValueSerializer, Descriptor and DataDecoder; kotlinx's
 * deserialize(Decoder) hands over to deserialize(DataDecoder).
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface StructSerializer extends GeneratedSerializer {
    @Override
    ValueSerializer[] childSerializers();

    Object deserialize(DataDecoder decoder);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new DataDecoder(decoder));
    }

    @Override
    Descriptor getDescriptor();
}
