/*
 * Reads and writes the server's video limits (ServerLimits, member "video" of its configuration)
 * as {"max_bitrate_kbps": n}; the member is required.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.c;

public final class ReportsConfigSerializer implements KSerializer {
    public static final ReportsConfigSerializer INSTANCE = new ReportsConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("rs.belsania.dozvon.network.VideoConfig", INSTANCE, 1);
        generated.addElement("max_bitrate_kbps", false);
        descriptor = generated;
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        return new DeserializationStrategy[]{new WrappedSerializer(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int bitrateKbps = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            bitrateKbps = input.decodeIntElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        if ((seen & 1) == 0) {
            MathUtils.throwMissingFields(seen, 1, descriptor);
        }
        return new ServerLimits(bitrateKbps);
    }

    @Override
    public void serialize(c encoder, Object value) {
        ServerLimits limits = (ServerLimits) value;
        c output = encoder.a(descriptor);
        output.k(0, limits.bitrateKbps, descriptor);
        output.t(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
