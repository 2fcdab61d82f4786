/*
 * Serializes the unsigned byte type as an inline wrapper around a plain byte, sharing one
 * descriptor named kotlin.UByte built from the byte serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;

public final class UByteSerializer implements DeserializationStrategy {
    public static final UByteSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        UByteSerializer builtinSerializer = new UByteSerializer();
        INSTANCE = builtinSerializer;
        descriptor = PrimitiveDescriptors.create(ByteSerializer.INSTANCE, "kotlin.UByte");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Decodes the inline value as a signed byte and wraps it unchanged, so the bit pattern is
        // kept.
        return new UByteValue(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public void serialize(Encoder encoder, Object uByteValue) {
        encoder.encodeInline(descriptor).encodeByte(((UByteValue) uByteValue).data);
    }
}
