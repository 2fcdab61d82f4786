/*
 * A kotlinx serializer for one value, as a DeserializationStrategy: does what the kotlinx
 * serializer it wraps does.
 */
package unnamed;

import kotlinx.serialization.json.internal.c;

public class WrappedSerializer extends ValueSerializer implements DeserializationStrategy {
    public WrappedSerializer(kotlinx.serialization.KSerializer delegate) {
        super(delegate);
    }

    /** Writes the value through the wrapped serializer to the value encoder that c wraps. */
    @Override
    public void serialize(c encoder, Object value) {
        if (encoder.encoder == null) {
            throw new IllegalStateException("A single value cannot be written inside an open structure");
        }
        delegate.serialize(encoder.encoder, value);
    }
}
