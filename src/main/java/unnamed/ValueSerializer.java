/*
 * A kotlinx serializer for one element's value: does what the kotlinx serializer it wraps does.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * getDescriptor, serialize and deserialize each forward to delegate, so the descriptor, the
 * written form and the decoded value are the delegate's own.
 */
public class ValueSerializer implements KSerializer<Object> {
    public final KSerializer delegate;

    public ValueSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Nothing is checked or converted here; whatever the delegate returns or throws passes
        // straight through.
        return delegate.deserialize(decoder);
    }
}
