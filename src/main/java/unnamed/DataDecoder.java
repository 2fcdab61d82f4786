/*
 * The kotlinx Decoder a StructSerializer reads from; begin opens the structure of a descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class DataDecoder {
    public final Decoder decoder;

    public DataDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public final StructReader begin(SerialDescriptor descriptor) {
        return new StructReader(decoder.beginStructure(descriptor));
    }
}
