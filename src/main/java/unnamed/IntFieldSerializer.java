/*
 * Reads and writes a member of the server's configuration that is one required int field,
 * {"<field>": n}, as the value that make builds from it and read takes it from.
 */
package unnamed;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class IntFieldSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final IntFunction<Object> make;
    private final ToIntFunction<Object> read;

    /**
     * Builds a descriptor with one element at index 0, added as not optional, so a structure
     * without it is reported as missing; this serializer is passed as its generator.
     */
    protected IntFieldSerializer(String serialName, String field, IntFunction<Object> make, ToIntFunction<Object> read) {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, this, 1);
        generated.addElement(field, false);
        this.descriptor = generated;
        this.make = make;
        this.read = read;
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        // One child serializer, the int one wrapped in WrappedSerializer, matching the
        // descriptor's single element at index 0.
        return new DeserializationStrategy[]{new WrappedSerializer(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements read: bit 0 is set once the field has been decoded.
        int seen = 0;
        int value = 0;
        // Reads indices until DECODE_DONE; if the field appears twice, the later value overwrites
        // the earlier one.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Index 0 is the only element, so any other index throws UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            value = input.decodeIntElement(descriptor, 0);
            seen |= 1;
        }
        // The structure is closed before the missing-field check, so the decoder is finished
        // whether or not the field came.
        input.endStructure(descriptor);
        // If bit 0 is still clear, for example after reading {}, the mask and the expected mask 1
        // go to MathUtils.throwMissingFields.
        if ((seen & 1) == 0) {
            MathUtils.throwMissingFields(seen, 1, descriptor);
        }
        // Reading {"<field>": 5} reaches this line with value 5, and the result is make.apply(5).
        return make.apply(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes the int that read takes from value as element 0, so the output has the same
        // one-field shape that deserialize reads.
        output.encodeIntElement(descriptor, 0, read.applyAsInt(value));
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
