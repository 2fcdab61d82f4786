/*
 * An open structure being decoded (kotlinx's CompositeDecoder): nextIndex gives the next element's
 * index (-1 at the end), the read methods decode one element, end closes the structure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class StructReader {
    public final CompositeDecoder input;

    public StructReader(CompositeDecoder input) {
        this.input = input;
    }

    public final int nextIndex(SerialDescriptor descriptor) {
        return input.decodeElementIndex(descriptor);
    }

    public final String readString(SerialDescriptor descriptor, int index) {
        return input.decodeStringElement(descriptor, index);
    }

    public final boolean readBoolean(SerialDescriptor descriptor, int index) {
        return input.decodeBooleanElement(descriptor, index);
    }

    /** The element decoded by the serializer, null allowed; previous is the value decoded so far. */
    public final Object readNullable(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        return input.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    /** The non-null element decoded by the serializer; previous is the value decoded so far. */
    public final Object read(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        return input.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public final void end(SerialDescriptor descriptor) {
        input.endStructure(descriptor);
    }
}
